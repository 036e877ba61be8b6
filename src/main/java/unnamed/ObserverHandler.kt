package unnamed

/** Receives the items a selection added (a copy of SelectResult.addedItems). */
fun interface ObserverHandler {
    fun onResult(items: List<Any?>)
}
