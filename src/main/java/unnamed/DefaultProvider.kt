/*
 * One shared instance of BaseEmptyItem that adds no members of its own.
 */
package unnamed

object DefaultProvider : BaseEmptyItem() {
}
