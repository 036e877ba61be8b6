package unnamed

/**
 * An app link (shoplineadmin://host/path?k=v) taken apart: the route it names ([url], host and
 * path) and its query parameters.
 */
data class SchemeData(
    val url: String,
    val params: Map<String, String>,
)
