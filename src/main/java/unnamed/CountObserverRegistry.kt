/*
 * Lets observers of a nullable Int count register and unregister.
 */
package unnamed

interface CountObserverRegistry {
    fun removeCountObserver(observer: ValueConsumer<Int?>)
    fun observeCount(observer: ValueConsumer<Int?>)
}
