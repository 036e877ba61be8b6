/*
 * Holds one compile-time integer constant, initialValue, set to zero.
 */
package unnamed

object Constants3 {
    const val initialValue: Int = 0
}
