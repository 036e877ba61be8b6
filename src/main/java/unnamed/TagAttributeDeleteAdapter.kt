package unnamed

/**
 * Rows are matched by id alone, so the other fields are never bound.
 */
class TagAttributeDeleteAdapter : EntityDeleteOrUpdateAdapter<TagAttribute2>() {
    override fun format(): String {
        return "DELETE FROM `DbTagAttribute` WHERE `id` = ?"
    }

    override fun bind(statement: SqlStatement, entity: TagAttribute2) {
        statement.bindText(1, entity.id)
    }

}
