package unnamed

/** Told the search bar's text after every change. */
interface SearchTextChangeListener {
    /** Receives the whole current text of the search field. */
    fun onTextChange(text: String)
}
