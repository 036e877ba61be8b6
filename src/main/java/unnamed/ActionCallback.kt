/*
 * Callback for loading state, errors, page-back results and loaded item pages with their result.
 */
package unnamed

interface ActionCallback {
    fun onLoadingChanged(loading: Boolean)
    fun onError(message: String)
    fun onResult(event: PageBackEvent)

    fun onItemsLoaded(items: ArrayList<*>, result: LoadResult)
}
