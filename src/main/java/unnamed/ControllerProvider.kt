/*
 * Supplies a single Controller to whoever holds an implementation.
 */
package unnamed

interface ControllerProvider {
    fun getController(): Controller
}
