/*
 * Closeable connection contract whose one operation turns SQL text into an SqlStatement.
 */
package unnamed

interface DatabaseConnection : AutoCloseable {
    fun prepareStatement(sql: String): SqlStatement
}
