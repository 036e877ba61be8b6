package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The live screens' saved choices: one store per platform (title, products, post, stock and
 * order settings of the last live set up on it) and one shared store (the fan pages chosen for
 * cross-posting).
 */
object LiveStatus {

    /** A platform's saved choices. */
    class Store(val prefs: SharedPreferences)

    /** The store of [platform] (1 Facebook, 3 Instagram...). */
    @JvmStatic
    fun getStore(platform: Int): Store? =
        contextOrNull()?.let { Store(it.getSharedPreferences("live_room_$platform", Context.MODE_PRIVATE)) }

    /** The store shared by all platforms. */
    @JvmStatic
    fun getSharedStore(): SharedPreferences? =
        contextOrNull()?.getSharedPreferences("live_room_shared", Context.MODE_PRIVATE)

    private fun contextOrNull(): Context? = runCatching { AppContextHolder.getAppContext() }.getOrNull()
}

/** The per-platform live stores under the names the create and setting screens use. */
object LiveTypeReporter {

    @JvmStatic
    fun storeFor(platform: Int): LiveStatus.Store? = LiveStatus.getStore(platform)

    @JvmStatic
    fun getStore(platform: Int): LiveStatus.Store? = LiveStatus.getStore(platform)

    /** Records the type of the live being set up. */
    @JvmStatic
    fun report(liveType: Int) {
        Logger2.tag("LiveTypeReporter").i("live type=$liveType")
    }
}
