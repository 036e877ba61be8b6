/*
 * Gathers queued events per AccessTokenAppIdPair into the object from com.facebook.appevents.b.a()
 * and passes it to b.b(). Both methods synchronize on the same object, so they never run at once.
 * Each returns early while CrashShieldHandler lists this class, and hands any Throwable to it
 * instead of throwing.
 */
package unnamed

import com.facebook.appevents.AccessTokenAppIdPair

object AppEventsPersister {
    @JvmStatic
    @Synchronized
    fun persistEvents(eventsToPersist: AppEventsSnapshot) {
        if (CrashShieldHandler.crashingObjects.contains(AppEventsPersister::class.java)) {
            return
        }
        try {
            val eventsDictToPersist = com.facebook.appevents.b.a()
            for (accessTokenAppId in eventsToPersist.keySet()) {
                // A key with no queue throws here and is caught below, so nothing from this
                // snapshot reaches b.b().
                val queue = checkNotNull(eventsToPersist.queueFor(accessTokenAppId))
                eventsDictToPersist.addEvents(accessTokenAppId, queue.drainEventQueue())
            }
            com.facebook.appevents.b.b(eventsDictToPersist)
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AppEventsPersister::class.java)
        }
    }

    @JvmStatic
    @Synchronized
    fun persistEvent(
        accessTokenAppIdPair: AccessTokenAppIdPair,
        queue: AppEventQueue
    ) {
        if (CrashShieldHandler.crashingObjects.contains(
                AppEventsPersister::class.java)) {
            return
        }
        try {
            val eventsDictToPersist = com.facebook.appevents.b.a()
            eventsDictToPersist.addEvents(accessTokenAppIdPair, queue.drainEventQueue())
            com.facebook.appevents.b.b(eventsDictToPersist)
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AppEventsPersister::class.java)
        }
    }
}
