/*
 * Lazily creates a single DataKvStore backed by the datacenter_period file.
 */
package unnamed

object LazyHolder4 {
    @JvmField
    val value: Lazy<DataKvStore> = lazy {
        DataKvStore(
            context = App.INSTANCE,
            fileName = "datacenter_period"
        )
    }
}
