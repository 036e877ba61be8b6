package unnamed

/** The `DbTagAttribute` row: a conversation tag's name and its text and background colours. */
data class TagAttribute2(
    val id: String,
    val name: String,
    val textColor: String,
    val backgroundColor: String
)
