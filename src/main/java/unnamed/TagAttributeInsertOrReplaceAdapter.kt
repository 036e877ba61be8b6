package unnamed

/**
 * A conflicting row is replaced. Bind positions follow the column list order.
 */
class TagAttributeInsertOrReplaceAdapter : EntityInsertAdapter<TagAttribute2>() {
    override fun format(): String {
        return "INSERT OR REPLACE INTO `DbTagAttribute` (`id`,`name`,`textColor`,`backgroundColor`) VALUES (?,?,?,?)"
    }

    override fun writeValue(statement: SqlStatement, value: TagAttribute2) {
        statement.bindText(1, value.id)
        statement.bindText(2, value.name)
        statement.bindText(3, value.textColor)
        statement.bindText(4, value.backgroundColor)
    }
}
