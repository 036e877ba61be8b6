package unnamed

/**
 * Deletes a single row by id; no other field is bound.
 */
class DbMessageDeleteAdapter : AbstractBarcodeEncoder<CachedMessageChat>() {
    override fun getFormatName(): String = "DELETE FROM `DbMessage` WHERE `id` = ?"

    override fun writeValue(statement: SqlStatement, value: CachedMessageChat) {
        statement.bindText(1, value.id)
    }
}
