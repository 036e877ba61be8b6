/*
 * Callback that reports an action on a segment at a list position.
 */
package unnamed

interface ItemActionListener {
    fun onItemAction(segment: Segment<*>, position: Int)
}
