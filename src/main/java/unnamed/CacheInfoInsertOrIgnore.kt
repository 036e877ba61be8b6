package unnamed

/**
 * With OR IGNORE, a conflicting row is skipped silently and the stored row is kept.
 */
public class CacheInfoInsertOrIgnore : l0<DbCacheInfo>() {
    override fun x(): String {
        return "INSERT OR IGNORE INTO `DbCacheInfo` (`conversationId`,`start`,`end`) VALUES (?,?,?)"
    }

    override fun w(statement: h93, entity: DbCacheInfo) {
        val conversationId = entity.conversationId
        statement.N(1, conversationId)
        statement.h(2, entity.start)
        statement.h(3, entity.end)
    }
}
