/*
 * Adapts a platform SQLiteDatabase to the SqlDatabase interface and forwards most properties and
 * calls unchanged. Two members add behavior. beginExclusiveTransaction reaches the thread's
 * SQLiteSession through reflection, and falls back to the public beginTransaction when either
 * reflective lookup failed. query runs raw SQL through a cursor factory built from the query
 * binding. The reflected methods are resolved once and shared by every wrapper through the
 * companion.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import android.util.Pair
import java.util.Objects
import kotlin.LazyThreadSafetyMode

internal class SqliteDatabaseWrapper(
    private val database: SQLiteDatabase,
) : SqlDatabase {
    override val attachedDbs: List<Pair<String, String>>?
        get() = database.attachedDbs

    override val isDatabaseIntegrityOk: Boolean
        get() = database.isDatabaseIntegrityOk

    override val isDbLockedByCurrentThread: Boolean
        get() = database.isDbLockedByCurrentThread

    override val isOpen: Boolean
        get() = database.isOpen

    override val isReadOnly: Boolean
        get() = database.isReadOnly

    override val isWriteAheadLoggingEnabled: Boolean
        get() = database.isWriteAheadLoggingEnabled

    override val maximumSize: Long
        get() = database.maximumSize

    override val path: String
        get() = database.path

    override val pageSize: Long
        get() = database.pageSize.toLong()

    override val version: Int
        get() = database.version

    override fun beginExclusiveTransaction() {
        // The session path is used only when both lookups succeeded; if either is null, the call
        // goes to the public API.
        if (connectionReleaser.value == null || connectionGetter.value == null) {
            beginTransaction()
        } else {
            // Starts the transaction on the thread's session directly, in exclusive mode (2).
            connectionReleaser.value!!.invoke(checkNotNull(connectionGetter.value!!.invoke(database)), 2, null, 0, null)
        }
    }

    override fun beginTransaction() {
        database.beginTransaction()
    }

    override fun beginTransactionNonExclusive() {
        database.beginTransactionNonExclusive()
    }

    override fun close() {
        database.close()
    }

    /**
     * requireNonNull turns a null statement into a NullPointerException before it is wrapped.
     */
    override fun compileStatement(s: String): Dismissible =
        SqlStatementWrapper(Objects.requireNonNull(database.compileStatement(s)))

    override fun endTransaction() {
        database.endTransaction()
    }

    override fun execSQL(s: String) {
        database.execSQL(s)
    }

    override fun inTransaction(): Boolean = database.inTransaction()

    override fun query(query: SqlQueries.RawQuery.Binding): Cursor {
        // The platform calls this factory with the compiled query when it builds the cursor.
        // Because EMPTY_ARGS binds nothing, any values for the SQL's placeholders must be supplied
        // through the factory.
        val factory = SQLiteDatabase.CursorFactory(QueryCursorFactory(query, 2)::invoke)
        // The platform here takes a non-null edit table; a query edits none, so it gets "".
        return database.rawQueryWithFactory(factory, query.sql, EMPTY_ARGS, "")
    }

    override fun setTransactionSuccessful() {
        database.setTransactionSuccessful()
    }

    override fun setPageSize(l: Long) {
        database.setPageSize(l)
    }

    override fun setVersion(i: Int) {
        database.setVersion(i)
    }

    override fun yieldIfContendedSafely(): Boolean = database.yieldIfContendedSafely()

    companion object {
        // Resolved on first access and then cached, null included, so a failed lookup is never
        // retried. LazyThreadSafetyMode.NONE adds no locking around that first access.
        val connectionGetter =
            lazy(LazyThreadSafetyMode.NONE) {
                try {
                    // getThreadSession is not public. Marking it accessible lets it be invoked
                    // here, and any exception, such as NoSuchMethodException, leaves the value
                    // null.
                    SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").also { method ->
                        method.isAccessible = true
                    }
                } catch (ignored: Exception) {
                    null
                }
            }

        private val connectionReleaser =
            lazy(LazyThreadSafetyMode.NONE) {
                try {
                    // Looks up SQLiteSession.beginTransaction(int, SQLiteTransactionListener, int,
                    // CancellationSignal), whose four parameters match the four arguments passed
                    // in beginExclusiveTransaction.
                    Class
                        .forName(
                            "android.database.sqlite.SQLiteSession",
                        ).getDeclaredMethod(
                            "beginTransaction",
                            Int::class.java,
                            SQLiteTransactionListener::class.java,
                            Int::class.java,
                            CancellationSignal::class.java,
                        ).also { method ->
                            method.isAccessible = true
                        }
                } catch (ignored: Exception) {
                    null
                }
            }

        // One shared empty array serves as the selection arguments for every query.
        private val EMPTY_ARGS = emptyArray<String>()
    }
}
