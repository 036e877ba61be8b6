package unnamed

/** Told which of the buttons handed over with a list was clicked, by the button's id. */
fun interface LoadResult {
    fun onResult(id: Int)
}
