/*
 * Immutable entry for a selectable list: its text, whether it is selected, and an isSecond flag.
 * Both flags default to false.
 */
package unnamed

data class SelectItemInfo(
    val content: String,
    val selected: Boolean = false,
    val isSecond: Boolean = false
)
