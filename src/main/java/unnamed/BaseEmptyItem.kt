package unnamed

/** Base of the small marker objects and shared default instances that carry no data of their own. */
open class BaseEmptyItem
