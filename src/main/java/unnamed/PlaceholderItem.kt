/*
 * Declares a header item type that adds nothing to BaseHeaderItem.
 */
package unnamed

class PlaceholderItem: BaseHeaderItem()
