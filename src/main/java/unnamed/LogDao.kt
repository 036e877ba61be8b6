package unnamed

import com.eltator.framework.log.db.LogInfo

interface LogDao : BaseDao, DataAccess, DaoContract {
    /**
     * Both queries suspend, so they must be called from a coroutine.
     */
    suspend fun queryLogs(limit: Int): List<LogInfo>

    suspend fun countLogs(): Int

    /** Stores the rows (LogInfoDao inserts them with INSERT OR IGNORE). */
    suspend fun insert(logList: Array<out LogInfo>?)

    suspend fun delete(vararg logList: LogInfo)
}
