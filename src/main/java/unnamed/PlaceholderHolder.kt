/*
 * A BaseHeaderItem subclass that adds no members or behavior of its own.
 */
package unnamed

class PlaceholderHolder : BaseHeaderItem()
