package unnamed

/**
 * Makes the shared instance that a lazy top-level value holds; [kind] says which (4: the
 * key-value store of [instance]).
 */
class InstanceFactory(@JvmField val kind: Int) : () -> DataKvStore {
    override fun invoke(): DataKvStore = when (kind) {
        else -> DataKvStore()
    }
}
