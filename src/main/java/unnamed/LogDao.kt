package unnamed

import com.eltator.framework.log.db.LogInfo

interface LogDao : BaseDao, DataAccess, DaoContract {
    /**
     * Both queries suspend, so they must be called from a coroutine.
     */
    suspend fun queryLogs(limit: Int): List<LogInfo>

    suspend fun countLogs(): Int
}
