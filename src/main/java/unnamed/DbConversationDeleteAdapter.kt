package unnamed

/**
 * Delete adapter for [DbConversation].
 */
public class DbConversationDeleteAdapter : c91<DbConversation>() {
    /**
     * Only id selects the row; other entity fields are ignored.
     */
    override fun b(statement: h93, entity: DbConversation) {
        statement.N(1, entity.id)
    }

    override fun d(): String {
        return "DELETE FROM `DbConversation` WHERE `id` = ?"
    }
}
