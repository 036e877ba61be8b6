/*
 * Holds one MmkvStore, created on first access to instance under lazy's default synchronized mode.
 */
package unnamed

object SingletonProvider {
    private val lazyInstance: Lazy<MmkvStore> =
        lazy { MmkvStore() }

    val instance: MmkvStore
        get() = lazyInstance.value
}
