/*
 * Buffers app events in memory and writes them into a Graph request as JSON. addEvent appends to
 * eventQueue, and eventQueue plus pendingEvents are capped at 1000 together. flushEvents moves the
 * queue into pendingEvents under the lock and serializes the events, and sendEvents fills in the
 * request. finishFlush then either puts the pending events back into the queue or drops them, and
 * it resets the skipped count. pendingEvents is cleared only by finishFlush, so a flush that is
 * not followed by it sends the same events again on the next flush.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEvent
import com.facebook.appevents.internal.AppEventsLoggerUtility
import com.facebook.internal.FeatureManager
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import kotlin.jvm.Synchronized

/**
 * Stores app events and moves them into a request when flushing.
 */
class AppEventQueue(
    private val accessTokenAppId: com.facebook.internal.AttributionIdentifiers?,
    private val applicationId: String,
) {
    /**
     * Events taken by flushEvents and held until finishFlush either requeues or discards them;
     * they still count toward the 1000 cap.
     */
    private val pendingEvents: ArrayList<AppEvent> = ArrayList()
    /**
     * A var so that drainEventQueue can hand the current list to the caller and start a new one.
     */
    private var eventQueue: ArrayList<AppEvent> = ArrayList()
    /**
     * Counts events that addEvent refused because of the cap; it is sent as num_skipped_events and
     * reset only by finishFlush.
     */
    private var numSkippedEvents = 0

    /**
     * The cap counts both lists, so with 600 queued and 400 pending the next event is not stored
     * and only numSkippedEvents grows.
     */
    @Synchronized
    fun addEvent(event: AppEvent) {
        // Once this object is in crashingObjects, each member here returns at once with no effect,
        // and throwables caught below are passed to handleThrowable.
        if (CrashShieldHandler.crashingObjects.contains(this)) {
            return
        }
        try {
            // At most 1000 events are kept; further ones are only counted
            if (eventQueue.size + pendingEvents.size >= 1000) {
                numSkippedEvents++
            } else {
                eventQueue.add(event)
            }
        } catch (x: Throwable) {
            CrashShieldHandler.handleThrowable(x, this)
        }
    }

    /**
     * When justPersisted is true, the pending events are appended after any events added since the
     * flush, so they now come last in the queue; otherwise they are dropped.
     */
    @Synchronized
    fun finishFlush(justPersisted: Boolean) {
        if (CrashShieldHandler.crashingObjects.contains(this)) {
            return
        }
        try {
            if (justPersisted) {
                eventQueue.addAll(pendingEvents)
            }
            pendingEvents.clear()
            numSkippedEvents = 0
        } catch (x: Throwable) {
            CrashShieldHandler.handleThrowable(x, this)
        }
    }

    /**
     * Counts only eventQueue; events in pendingEvents are not included, and it is 0 when the
     * object is shielded or on error.
     */
    @get:Synchronized
    val eventCount: Int
        get() {
            if (CrashShieldHandler.crashingObjects.contains(this)) {
                return 0
            }
            return try {
                eventQueue.size
            } catch (x: Throwable) {
                CrashShieldHandler.handleThrowable(x, this)
                0
            }
        }

    /**
     * Returns the list object itself and installs a new empty one, so the caller owns the returned
     * list; pendingEvents and the skipped count are left as they are.
     */
    @Synchronized
    fun drainEventQueue(): List<AppEvent?>? {
        if (CrashShieldHandler.crashingObjects.contains(this)) {
            return null
        }
        return try {
            val result = eventQueue
            eventQueue = ArrayList()
            result
        } catch (x: Throwable) {
            CrashShieldHandler.handleThrowable(x, this)
            null
        }
    }

    /**
     * @param request the request that receives the events.
     * @param context the context to access the app id.
     * @param includeImplicitEvents whether events flagged as implicitly logged are sent as well.
     * @param limitEventUsage flag for controlling event limit
     * @return the number of events put into the request
     */
    fun flushEvents(
        request: com.facebook.GraphRequest,
        context: Context,
        includeImplicitEvents: Boolean,
        limitEventUsage: Boolean,
    ): Int {
        if (CrashShieldHandler.crashingObjects.contains(this)) {
            return 0
        }
        return try {
            // Read inside the lock so that the count sent matches the events moved in the same
            // step.
            var skipped: Int
            val skippedEvents: JSONArray
            val iapParamsArray: JSONArray
            synchronized(this) {
                skipped = numSkippedEvents
                AppEventDeprecationManager.filterDeprecatedEvents(eventQueue)
                // Added to what is already pending, so events from a flush that finishFlush has
                // not yet settled are sent again.
                pendingEvents.addAll(eventQueue)
                eventQueue.clear()
                skippedEvents = JSONArray()
                iapParamsArray = JSONArray()
                for (event in pendingEvents) {
                    // Implicit events are left out of the JSON unless includeImplicitEvents is
                    // set, but they remain in pendingEvents.
                    if (includeImplicitEvents || !event.isImplicit) {
                        skippedEvents.put(event.jsonObject)
                        iapParamsArray.put(event.operationalJsonObject)
                    }
                }
                // With nothing to send, the request is not touched and 0 is returned, while the
                // moved events stay pending.
                if (skippedEvents.length() == 0) {
                    return 0
                }
            }
            // Called outside the lock; it works only on the JSON arrays built above.
            sendEvents(
                request, context, skipped, skippedEvents, iapParamsArray, limitEventUsage
            )
            // The number of events serialized; for example, 5 pending events of which 2 are
            // implicit give 3 when includeImplicitEvents is false.
            skippedEvents.length()
        } catch (x: Throwable) {
            CrashShieldHandler.handleThrowable(x, this)
            0
        }
    }

    fun sendEvents(
        request: com.facebook.GraphRequest,
        context: Context,
        numSkippedEventsLocal: Int,
        eventsJsonArray: JSONArray,
        iapParamsArray: JSONArray,
        limitEventUsage: Boolean,
    ) {
        if (CrashShieldHandler.crashingObjects.contains(this)) {
            return
        }
        try {
            var postParameters: JSONObject
            try {
                postParameters = AppEventsLoggerUtility.getJSONObjectForGraphAPICall(
                    AppEventsLoggerUtility.GraphAPIActivityType.CUSTOM_APP_EVENTS,
                    accessTokenAppId,
                    applicationId,
                    limitEventUsage,
                    context
                )
                // The count is added only when it is positive, so a flush with no refused events
                // omits the key.
                if (numSkippedEventsLocal > 0) {
                    postParameters.put("num_skipped_events", numSkippedEventsLocal)
                }
            } catch (e: JSONException) {
                // A JSONException replaces the whole parameter object with an empty one, but the
                // events are still attached to the request below.
                postParameters = JSONObject()
            }
            request.graphObject = postParameters
            val requestParameters: Bundle = request.parameters
            val eventsJson = eventsJsonArray.toString()
            requestParameters.putString("custom_events", eventsJson)
            // Operational parameters are attached only when this feature is enabled in
            // FeatureManager; custom_events is always set.
            if (FeatureManager.b(FeatureManager.Feature.IapLoggingLib5To7)) {
                requestParameters.putString("operational_parameters", iapParamsArray.toString())
            }
            // The tag is the same JSON string that was sent as custom_events.
            request.tag = eventsJson
            request.parameters = requestParameters
        } catch (x: Throwable) {
            CrashShieldHandler.handleThrowable(x, this)
        }
    }
}
