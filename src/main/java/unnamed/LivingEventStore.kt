package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The ids of the lives this device has been streaming (saved under "LIVING_EVENT_IDS"), so an
 * interrupted live can be found again; an ended live is taken out.
 */
object LivingEventStore {

    /** The saved store. */
    class PreferenceStore(val preferences: SharedPreferences) {
        val sharedPreferences: SharedPreferences get() = preferences
    }

    @JvmStatic
    val cache: PreferenceStore by lazy {
        PreferenceStore(AppContextHolder.getAppContext().getSharedPreferences("live_living_events", Context.MODE_PRIVATE))
    }

    /** The ids, read from the store on first use. */
    @JvmStatic
    val eventIds: HashSet<String> by lazy {
        HashSet(cache.preferences.getStringSet("LIVING_EVENT_IDS", emptySet()) ?: emptySet())
    }

    @JvmStatic
    fun ensureEventList(): HashSet<String> = eventIds

    @JvmStatic
    fun getPreferenceStore(): PreferenceStore = cache
}

/** The living ids store under the name the live core uses. */
typealias LiveEventStore = LivingEventStore
