/*
 * Single-method callback that callers invoke to request a refresh.
 */
package unnamed

interface RefreshListener {
    fun onRefresh()
}
