package unnamed

/**
 * Called with the previous index first and the new current index second.
 */
interface PositionsChangeListener {

    /**
     * 位置更改 <p/>
     * Change from not current index to current index.
     *
     * @param fromIndex The position index is not currently, change from it.
     * @param toIndex   The position index is current, change to it currently.
     */
    fun onPositionsChanged(fromIndex: Int, toIndex: Int)
}
