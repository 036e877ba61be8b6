/*
 * Declares a single shared empty item built on BaseEmptyItem.
 */
package unnamed

object EmptyItem2: BaseEmptyItem()
