package unnamed

/**
 * With OR ABORT, a constraint conflict fails the statement instead of replacing the stored row.
 */
public class CacheInfoInsertOrAbort : l0<DbCacheInfo>() {
    override fun x(): String {
        return "INSERT OR ABORT INTO `DbCacheInfo` (`conversationId`,`start`,`end`) VALUES (?,?,?)"
    }

    override fun w(statement: h93, entity: DbCacheInfo) {
        val conversationId = entity.conversationId
        statement.N(1, conversationId)
        statement.h(2, entity.start)
        statement.h(3, entity.end)
    }
}
