/*
 * Holds two process-wide lazy values, a DataKvStore and a HashSet. Each is created on first access
 * and cast to its type.
 */
package unnamed

class SharedInstances private constructor()
{
    companion object{
        private val cacheLazy: Lazy<*> = lazy(LazyValueFactory(29))
        val cache:DataKvStore
            get() = cacheLazy.value as DataKvStore

        val hashSetLazy: Lazy<*> = lazy(ServiceProvider(0))

        val hashSet:HashSet<*>
            get() = this.hashSetLazy.value as HashSet<*>
    }
}
