package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The room the previous live screen is still closing (its id), or null once it is closed. A new
 * live screen waits for null before it builds its content.
 */
object LiveRoomState {
    @JvmField
    val liveData = MutableLiveData<Any?>()
}

/** A live screen that waits on LiveRoomState before building its content. */
interface LiveRoomObserver

/**
 * Records the open live room screens: a screen attaches its id when its view is created and
 * detaches it when the view goes away. [LiveRoomState.liveData] holds the latest open id, and
 * becomes null once every screen is gone.
 */
object LiveRoomUuidHolder {
    private val open = LinkedHashSet<String>()

    @JvmStatic
    @Synchronized
    fun attach(uuid: String) {
        open.add(uuid)
        LiveRoomState.liveData.postValue(uuid)
    }

    @JvmStatic
    @Synchronized
    fun detach(uuid: String) {
        open.remove(uuid)
        LiveRoomState.liveData.postValue(open.lastOrNull())
    }

    /** Whether the screen with [uuid] is open. */
    @JvmStatic
    @Synchronized
    fun isOpen(uuid: String): Boolean = open.contains(uuid)

    @JvmStatic
    fun save(uuid: String) = attach(uuid)

    @JvmStatic
    fun clear(uuid: String) = detach(uuid)
}

/** The open live room ids, under the name the watch screen records them by. */
typealias UuidStore = LiveRoomUuidHolder

/** The stream states a status broadcast reports. */
enum class LiveStreamStatus(val id: Int) {
    LIVING(200),
    CLOSED(300),
}

/** The live states a live status broadcast reports, by ordinal. */
enum class LiveUiStatus {
    LIVE_STATUS_NOT_STARTED,
    LIVE_STATUS_LIVING,
    LIVE_STATUS_FINISH_INVISIBLE,
    LIVE_STATUS_FINISH_VISIBLE,
}

/** Live status values of the live detail. */
object LiveStatusConstant {
    const val NOT_STARTED = 0
    const val LIVING = 1
    const val FINISHED = 2
}

/** A fragment that holds the live's product cards, under the name the product list asks for. */
typealias ProductCardProvider = LiveEffectProvider

/** The live room's component container, whose presence marks the live room (not the recommend tab). */
typealias MarqueeCardHost = com.eltator.admin.live.api.ui.template.FragmentContainer

/** A dialog that covers the screen messages while it is shown. */
interface ScreenContainer : ViewEventListener

/** dp to px conversion in the call form the indicator tabs use. */
object DensityUtil {
    @JvmStatic
    fun dip2px(context: android.content.Context, dp: Double): Int =
        (dp * context.resources.displayMetrics.density + 0.5).toInt()
}

/** The multi-type list adapter under the name the product check list uses. */
typealias MultiViewTypeAdapter = MultiTypeAdapter

/** Makes this window's system bars transparent for the live screens (see MiscHelper.configureWindow). */
fun android.view.Window.configureWindow() = MiscHelper.configureWindow(this)

/** Observes [data] for this fragment's lifetime (see observeInFragment). */
fun <T> androidx.fragment.app.Fragment.subscribeUi(data: androidx.lifecycle.LiveData<T>, callback: (T) -> Unit) =
    observeInFragment(data, callback)

/** The broadcast topics (route URLs) the live screens listen to. */
object BroadcastTopics {
    @JvmStatic
    val topics: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
}

/** Opens the live settings dialog for a live. */
interface LiveSettingLauncher {
    fun showLiveSettingDialog(context: android.content.Context, liveId: String, liveTitle: String, livePlatform: Int, statusLiveSetting: Int)
}

/** Date formats for a given locale. */
object DateFormatUtils {
    @JvmStatic
    fun getDateFormatForLocale(pattern: String, locale: java.util.Locale): java.text.SimpleDateFormat =
        java.text.SimpleDateFormat(pattern, locale)
}

/** Bundles of screen arguments. */
object BundleUtils {
    /** A bundle of the given key/value pairs. */
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): android.os.Bundle = androidx.core.os.bundleOf(*pairs)

    /** A bundle of two string arguments. */
    @JvmStatic
    fun bundleOf(key1: String, value1: String?, key2: String, value2: String?): android.os.Bundle =
        android.os.Bundle().apply {
            putString(key1, value1)
            putString(key2, value2)
        }

    /** The same as [bundleOf] with pairs. */
    @JvmStatic
    fun toBundle(vararg pairs: Pair<String, Any?>): android.os.Bundle = androidx.core.os.bundleOf(*pairs)
}

/** The event bus, under the name the live message list subscribes to broadcasts by. */
typealias LiveBroadcastBus = EventBus
