package unnamed

/**
 * What the page asks of the back button (setPageBackMode): the back mode, and the url to return to
 * from the last layer.
 */
data class PageBackEvent(
    val backMode: String,
    val lastLayerUrl: String
) {
    /** The url this back mode applies to. */
    val url: String
        get() = lastLayerUrl

    /** The back mode ("self": the page handles back itself). */
    val backType: String
        get() = backMode
}
