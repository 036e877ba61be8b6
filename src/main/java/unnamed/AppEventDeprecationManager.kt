/*
 * Removes app events that the server marks as deprecated, using lists built from fetched app
 * settings. loadDeprecatedEvents parses the settings' restrictiveDataSetting JSON into shared
 * state. Names of wholly deprecated events go into deprecatedEventNames, and events with only some
 * deprecated parameters become SerializableEvent entries in deprecatedEvents.
 * filterDeprecatedEvents then strips events with matching names from a caller's list in place, but
 * only while enabled is true. Both methods return at once if CrashShieldHandler lists them as
 * crashing.
 */
package unnamed

import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettingsManager
import org.json.JSONArray
import org.json.JSONObject

object AppEventDeprecationManager {
    /**
     * False by default, so filterDeprecatedEvents leaves lists untouched until this is set to
     * true.
     */
    var enabled = false
    /**
     * Holds per-parameter entries; it is cleared only when a load reaches non-empty settings JSON.
     */
    val deprecatedEvents = ArrayList<SerializableEvent>()
    /**
     * Unlike deprecatedEvents, this set is never cleared here, so names from earlier loads stay in
     * it.
     */
    val deprecatedEventNames: MutableSet<String?> = HashSet<String?>()

    @JvmStatic
    fun filterDeprecatedEvents(events: ArrayList<AppEvent>) {
        if (CrashShieldHandler.crashingObjects.contains(AppEventDeprecationManager::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            // Removing through the iterator drops elements during traversal without a
            // ConcurrentModificationException.
            val iterator: MutableIterator<AppEvent> = events.iterator()
            while (iterator.hasNext()) {
                val event: AppEvent = iterator.next()
                if (deprecatedEventNames.contains(event.name)) {
                    iterator.remove()
                }
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AppEventDeprecationManager::class.java)
        }
    }

    @Synchronized
    fun loadDeprecatedEvents() {
        if (CrashShieldHandler.crashingObjects.contains(this)) {
            return
        }
        try {
            val appSetting: com.facebook.internal.FetchedAppSettings? = FetchedAppSettingsManager.queryAppSettings(com.facebook.FacebookSdk.getApplicationId(), false)
            // With no settings, the lists from any earlier load are kept as they are.
            if (appSetting == null) {
                return
            }
            val json = appSetting.restrictiveDataSetting
            // load deprecated event setting only if server setting is not empty
            if (json != null && json.length > 0) {
                // A malformed string makes JSONObject throw before clear, which the Exception
                // catch swallows, so the old lists survive.
                val map = JSONObject(json)
                deprecatedEvents.clear()

                val keysIterator: Iterator<String?> = map.keys()
                while (keysIterator.hasNext()) {
                    val eventName = keysIterator.next()
                    // getJSONObject throws rather than returning null when a value is not an
                    // object, which ends the whole loop through the swallowed Exception.
                    val value: JSONObject? = map.getJSONObject(eventName)
                    if (value == null) {
                        continue
                    }
                    // track if event itself is deprecated or some of its fields
                    val isDeprecated: Boolean = value.optBoolean("is_deprecated_event")
                    // Example: {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}}
                    // adds a to deprecatedEventNames and a SerializableEvent for b with params
                    // [x].
                    if (isDeprecated) {
                        deprecatedEventNames.add(eventName)
                    } else {
                        val deprecatedParams: JSONArray? = value.optJSONArray("deprecated_param")
                        val event = SerializableEvent()
                        with (event) {
                            event.eventName = eventName
                            // Starts empty, so an event without deprecated_param still gets a
                            // non-null list.
                            event.deprecatedParams = ArrayList<String>()
                            if (deprecatedParams != null) {
                                event.deprecatedParams = ArrayList(com.facebook.internal.Utility.convertJSONArrayToList(deprecatedParams))
                            }
                        }

                        deprecatedEvents.add(event)
                    }
                }
            }
        } catch (e: Exception) {
            // swallow
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
        }
    }

    /**
     * Holds an event name and the names of its parameters marked deprecated.
     */
    class SerializableEvent {
        var eventName: String? = null
        var deprecatedParams: ArrayList<String>? = null
    }
}
