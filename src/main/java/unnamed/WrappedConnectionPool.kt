/*
 * A Room ConnectionPool that runs every block on a connection wrapping the open helper's writable
 * database, whatever isReadOnly says, and closes the helper on close. It does no pooling or
 * locking of its own around the block.
 */
package unnamed

import androidx.room.Transactor
import androidx.room.coroutines.ConnectionPool
import androidx.room.driver.SupportSQLitePooledConnection

internal class WrappedConnectionPool(
    val delegate: LifecycleCallback2
) : ConnectionPool {

    override suspend fun <R> useConnection(
        isReadOnly: Boolean,
        block: suspend (Transactor) -> R
    ): R {
        val openHelper = delegate.openHelper as SqliteOpenHelper
        openHelper.databaseName
        return block.invoke(
            SupportSQLitePooledConnection(DatabaseConnectionWrapper(openHelper.openWritableDatabase()))
        )
    }

    override fun close() {
        (delegate.openHelper as SqliteOpenHelper).close()
    }

}
