/*
 * Callback that receives an integer index when it changes.
 */
package unnamed

interface IntListener {
    fun onIndexChanged(index: Int)
}
