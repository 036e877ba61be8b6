/*
 * Room DAO for cached chat messages: each method builds a block object and runs it through
 * performSuspending on the given database. insertAll, count, deleteBefore, update and processArray
 * pass false, true for a writable transaction, while fetchPage runs read-only outside a
 * transaction.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

class MessageDaoImpl(val database: RoomDatabase) : MessageDao2 {
    val insertAdapter = DbMessageInsertAdapter()

    // The other generated adapters are created but never used
    init {
        DbMessageInsertAbortAdapter()
        DbMessageInsertIgnoreAdapter()
    }

    val deleteAdapter = DbMessageDeleteAdapter()

    init {
        DbMessageUpdateAdapter()
    }

    override suspend fun insertAll(messages: ArrayList<CachedMessageChat>) {
        // One "?" placeholder per element
        val builder = StringBuilder("DELETE FROM DbMessage WHERE id IN(")
        val size = messages.size
        // Three messages give DELETE FROM DbMessage WHERE id IN(?,?,?), and an empty list gives
        // IN().
        for (i in 0 until size) {
            builder.append("?")
            if (i < size - 1) {
                builder.append(",")
            }
        }
        val sql = builder.append(")").toString()
        performSuspending(database, false, true, BulkDeleteBlock(15, sql, messages))
    }

    override suspend fun count(): Int = performSuspending(database, false, true, MessageCountBlock(11))

    /**
     * The block's result is cast unchecked to List<CachedMessageChat>.
     */
    override suspend fun fetchPage(conversationId: String, limit: Long): List<CachedMessageChat> = performSuspending(database, true, false, MessageCallable(conversationId, limit, this)) as List<CachedMessageChat>

    override suspend fun deleteBefore(conversationId: String, limit: Long) {
        performSuspending(database, false, true, MessageCallable(conversationId, 0, limit))
    }

    override suspend fun removeByKey(id: String) { performSuspending(database, true, false, DbQueryFunction(4, id, this)) }

    override suspend fun update(vararg message: CachedMessageChat) {
        performSuspending(database, false, true, TwoPhaseInvoker(this, message, 0))
    }

    /**
     * This uses the same block class as update, differing only in the last argument. The result is
     * cast to Int, so a non-Int result throws ClassCastException.
     */
    override suspend fun processArray(message: Array<CachedMessageChat>): Int = performSuspending(database, false, true, TwoPhaseInvoker(this, message, 1)) as Int
}
