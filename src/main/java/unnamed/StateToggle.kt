/*
 * Contract for a boolean state that can be read and flipped.
 */
package unnamed

interface StateToggle {
    fun isEnabled(): Boolean
    fun toggle()
}
