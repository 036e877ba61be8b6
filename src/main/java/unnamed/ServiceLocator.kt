package unnamed

import android.content.Context
import com.sankuai.waimai.router.service.ServiceLoader

/**
 * The app's service lookup: the implementation of an interface, from the router's service
 * registry (com.sankuai.waimai.router.service.ServiceLoader), created once and shared. The lookups
 * return null when no implementation is listed or it can't be built; the return type is the
 * interface itself so that the callers may dereference it directly where they rely on it.
 * get, getService, find, findService, findOrNull, provide, resolve and getSingletonServiceInstance
 * are the same lookup under the names the callers use.
 */
object ServiceLocator {

    /** Sets up the router (its root handler) with the application context. */
    @JvmStatic
    fun init(context: Context) {
        RootRouter.init(context)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> get(type: Class<T>): T = ServiceLoader.get(type) as T

    @JvmStatic
    fun <T> getService(type: Class<T>): T = get(type)

    @JvmStatic
    fun <T> find(type: Class<T>): T = get(type)

    @JvmStatic
    fun <T> findService(type: Class<T>): T = get(type)

    @JvmStatic
    fun <T> findOrNull(type: Class<T>): T? = ServiceLoader.get(type)

    @JvmStatic
    fun <T> provide(type: Class<T>): T = get(type)

    @JvmStatic
    fun <T> getSingletonServiceInstance(type: Class<T>): T = get(type)

    inline fun <reified T> get(): T? = findOrNull(T::class.java)

    inline fun <reified T> find(): T? = findOrNull(T::class.java)

    inline fun <reified T> resolve(): T? = findOrNull(T::class.java)

    /** Every listed implementation of type. */
    @JvmStatic
    fun <T> getInstances(type: Class<T>): List<T> = ServiceLoader.getAll(type)

    /** The live streaming service (the implementation of LiveStreamService), looked up by name. */
    @JvmStatic
    fun getLiveService(): Any? = ServiceLoader.get("unnamed.LiveStreamService")

    @JvmStatic
    fun getLiveStreamService(): Any? = getLiveService()

    @JvmStatic
    fun liveStreamService(): Any? = getLiveService()

    @JvmStatic
    fun liveService(): Any? = getLiveService()

    @JvmStatic
    fun current(): Any? = getLiveService()

    /** Opens the route at path. */
    @JvmStatic
    fun navigate(context: Context?, path: String) {
        RouteBuilder(context, path).navigate()
    }
}
