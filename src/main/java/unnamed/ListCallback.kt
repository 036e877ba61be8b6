/*
 * A callback that delivers loaded list data and signals completion.
 */
package unnamed

interface ListCallback {
    fun onDataLoaded(data: ArrayList<*>)
    fun onComplete()
}
