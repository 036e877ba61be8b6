package unnamed

/** Where an enterprise pick came from: the row position, the source name and whether the list is in select mode. */
data class FromInvoke(
    val position: Int,
    val source: String,
    val isSelectMode: Boolean
)
