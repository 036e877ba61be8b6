package unnamed

public class CacheInfoInsertOrReplace : l0<DbCacheInfo>() {
    override fun x(): String {
        return "INSERT OR REPLACE INTO `DbCacheInfo` (`conversationId`,`start`,`end`) VALUES (?,?,?)"
    }

    /**
     * Binds 1-based parameters in the SQL column order: conversationId, then start, then end.
     */
    override fun w(statement: h93, entity: DbCacheInfo) {
        val conversationId = entity.conversationId
        statement.N(1, conversationId)
        statement.h(2, entity.start)
        statement.h(3, entity.end)
    }
}
