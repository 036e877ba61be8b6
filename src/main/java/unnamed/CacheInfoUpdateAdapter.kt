package unnamed

public class CacheInfoUpdateAdapter : c91<DbCacheInfo>() {
    override fun d(): String {
        return "UPDATE OR ABORT `DbCacheInfo` SET `conversationId` = ?,`start` = ?,`end` = ? WHERE `conversationId` = ?"
    }

    /**
     * conversationId is bound twice: parameter 1 sets the new value and parameter 4 matches the
     * existing row in WHERE.
     */
    override fun b(statement: h93, entity: DbCacheInfo) {
        val conversationId = entity.conversationId
        statement.N(1, conversationId)
        statement.h(2, entity.start)
        statement.h(3, entity.end)
        statement.N(4, conversationId)
    }
}
