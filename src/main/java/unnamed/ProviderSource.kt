/*
 * Declares a single method that supplies a DatabaseConnection.
 */
package unnamed

interface ProviderSource {
    fun getProvider(): DatabaseConnection
}
