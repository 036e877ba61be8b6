package unnamed

import android.database.Cursor

/** Cursor and statement helpers (R8-merged; the instance's [kind] picks its role for its callers). */
class CursorUtil(@JvmField val kind: Int) {

    /** Turns a query's cursor into a result. */
    interface CursorMapper {
        fun apply(`object`: Any): Any?
    }

    companion object {
        /**
         * The index of column [name] in the statement's result, or -1. A name written in backticks
         * also matches.
         */
        @JvmStatic
        fun getColumnIndex(statement: SqlStatement, name: String): Int {
            val count = statement.getColumnCount()
            for (i in 0 until count) {
                if (name == statement.getColumnName(i)) return i
            }
            val quoted = "`$name`"
            for (i in 0 until count) {
                if (quoted == statement.getColumnName(i)) return i
            }
            return -1
        }

        /** Runs [mapper] over [cursor] and closes the cursor afterwards. */
        @JvmStatic
        fun mapCursor(cursor: Cursor, mapper: CursorMapper): Any? {
            try {
                return mapper.apply(cursor)
            } finally {
                cursor.close()
            }
        }
    }
}
