package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

/**
 * Makes the cursor of a [SqlQueries.RawQuery.Binding]: binds the query's arguments to the compiled
 * SQLite query, then reads it through a plain SQLiteCursor. [kind] is the caller's tag (2 for a
 * database query); every kind makes its cursor the same way.
 */
class QueryCursorFactory(
    @JvmField val query: SqlQueries.RawQuery.Binding,
    @JvmField val kind: Int,
) {
    fun invoke(db: SQLiteDatabase?, driver: SQLiteCursorDriver?, editTable: String?, sqliteQuery: SQLiteQuery?): Cursor {
        query.bindTo(SqliteProgramBinder(sqliteQuery!!))
        return SQLiteCursor(driver, editTable, sqliteQuery)
    }
}
