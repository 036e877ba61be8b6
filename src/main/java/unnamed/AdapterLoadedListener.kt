package unnamed

/** Told once a screen's adapter holds its loaded items. */
fun interface AdapterLoadedListener {
    fun onLoaded(adapter: MultiTypeAdapter)
}
