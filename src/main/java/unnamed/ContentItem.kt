package unnamed

/** The row shown under a filter group that has nothing to choose from (an empty tag list). */
class ContentItem(@JvmField val group: ExpandableGroup)

/** The empty-group row goes by this name where the filter view model adds it. */
typealias EmptyItem = ContentItem
