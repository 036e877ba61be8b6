/*
 * Holds one shared compile-time integer constant, set to zero.
 */
package unnamed

object Defaults2 {
    const val defaultValue: Int = 0
}
