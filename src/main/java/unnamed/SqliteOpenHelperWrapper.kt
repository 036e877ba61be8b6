/*
 * Implements SqliteOpenHelper and DelegatingOpenHelper without any backing state. delegate always
 * returns null, and every other member throws NullPointerException when called or read.
 */
package unnamed

class SqliteOpenHelperWrapper :
    SqliteOpenHelper, DelegatingOpenHelper {

    override val writableDatabase: SqliteDatabase
        get() = throw NullPointerException()
    override fun close() = throw NullPointerException()
    override val databaseName: String
        get() =throw NullPointerException()

    override val delegate: SqliteOpenHelper?
        get() = null

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) = throw NullPointerException()
}
