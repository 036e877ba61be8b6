/*
 * Holds one read-only ExpandableGroup reference passed in at construction.
 */
package unnamed

class ViewState(val source: ExpandableGroup)
