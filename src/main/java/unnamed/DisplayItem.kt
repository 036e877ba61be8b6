/*
 * An id with its content; equal when both strings match.
 */
package unnamed

data class DisplayItem(
    val id: String,
    val content: String
)
