package unnamed

import android.database.Cursor
import android.util.Pair

/**
 * A SQLite database as the app's storage code uses it: its state, transactions, statements and
 * queries whose arguments are bound when they run ([SqliteDatabaseWrapper] over the platform one).
 */
interface SqlDatabase {
    val attachedDbs: List<Pair<String, String>>?
    val isDatabaseIntegrityOk: Boolean
    val isDbLockedByCurrentThread: Boolean
    val isOpen: Boolean
    val isReadOnly: Boolean
    val isWriteAheadLoggingEnabled: Boolean
    val maximumSize: Long
    val path: String
    val pageSize: Long
    val version: Int

    fun beginExclusiveTransaction()
    fun beginTransaction()
    fun beginTransactionNonExclusive()
    fun close()
    fun compileStatement(s: String): Dismissible
    fun endTransaction()
    fun execSQL(s: String)
    fun inTransaction(): Boolean
    fun query(query: SqlQueries.RawQuery.Binding): Cursor
    fun setTransactionSuccessful()
    fun setPageSize(l: Long)
    fun setVersion(i: Int)
    fun yieldIfContendedSafely(): Boolean
}

/** Queries given as SQL text whose arguments are bound to the compiled program when it runs. */
object SqlQueries {
    object RawQuery {
        interface Binding {
            /** The SQL text, with `?` for each argument. */
            val sql: String

            /** Binds this query's arguments to [program]. */
            fun bindTo(program: LifecycleAware)
        }
    }
}
