package unnamed

/**
 * A conflicting row aborts the statement with an error. Bind positions follow the column order.
 */
class TagAttributeInsertOrAbortAdapter : EntityInsertAdapter<TagAttribute2>() {
    override fun format(): String {
        return "INSERT OR ABORT INTO `DbTagAttribute` (`id`,`name`,`textColor`,`backgroundColor`) VALUES (?,?,?,?)"
    }

    override fun writeValue(statement: SqlStatement, value: TagAttribute2) {
        statement.bindText(1, value.id)
        statement.bindText(2, value.name)
        statement.bindText(3, value.textColor)
        statement.bindText(4, value.backgroundColor)
    }

}
