package unnamed

interface SqlStatement : AutoCloseable {
    val isClosed: Boolean

    fun getColumnCount(): Int
    fun getColumnName(index: Int): String

    // Parameter binding
    fun bindLong(index: Int, value: Long)
    /**
     * A null value is accepted here; bindNull covers binding no value at all.
     */
    fun bindText(index: Int, value: String?)
    fun bindNull(index: Int)

    // Execution
    fun step(): Boolean
    fun reset()

    // Column access
    fun getLong(index: Int): Long
    fun getText(index: Int): String?
    fun isNull(index: Int): Boolean

    /** Declared here so Java callers see no checked exception. */
    override fun close()
}
