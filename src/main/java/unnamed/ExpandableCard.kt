/*
 * Wraps a single ViewHolderFactory as an immutable data value with generated equality.
 */
package unnamed

data class ExpandableCard(
    val content: ViewHolderFactory<*>
)
