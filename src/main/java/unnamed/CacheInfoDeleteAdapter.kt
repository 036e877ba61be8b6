package unnamed

public class CacheInfoDeleteAdapter : c91<DbCacheInfo>() {
    override fun d(): String {
        return "DELETE FROM `DbCacheInfo` WHERE `conversationId` = ?"
    }

    /**
     * Only conversationId is bound; start and end play no part in choosing the row to delete.
     */
    override fun b(statement: h93, entity: DbCacheInfo) {
        val conversationId = entity.conversationId
        statement.N(1, conversationId)
    }
}
