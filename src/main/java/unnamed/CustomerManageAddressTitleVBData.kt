/*
 * Holds a title, optional content text and a flag for showing that content.
 */
package unnamed

data class CustomerManageAddressTitleVBData(
    val title: String,
    val content: String?,
    val showContent: Boolean,
)
