/*
 * Wraps a single ExpandableGroup, exposed as owner.
 */
package unnamed

class StateHolder(
    val owner: ExpandableGroup,
)
