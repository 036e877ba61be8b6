/*
 * A BaseEmptyItem with one shared instance exposed as a static field.
 */
package unnamed

class DefaultBehavior : BaseEmptyItem() {
    companion object {
        @JvmField
        val instance = DefaultBehavior()
    }
}
