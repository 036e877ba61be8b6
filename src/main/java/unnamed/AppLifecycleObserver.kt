/*
 * Turns activity lifecycle callbacks into text entries in FlowTrackState and memory-trim callbacks
 * into its low-memory flag; each tracked event adds one entry, and the trim levels set or clear
 * the flag.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle

/**
 * Records the screens' lifecycle events and low-memory warnings in [FlowTrackState], for the crash
 * reports. Registered on the application when crash capture starts.
 */
object AppLifecycleObserver : Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    private fun track(activity: Activity, event: String) {
        // The class's simple name has no package, so a resumed MainActivity adds
        // "MainActivity:resumed".
        FlowTrackState.addTrack("${activity.javaClass.simpleName}:$event")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = track(activity, "created")
    override fun onActivityStarted(activity: Activity) = track(activity, "started")
    override fun onActivityResumed(activity: Activity) = track(activity, "resumed")
    override fun onActivityPaused(activity: Activity) = track(activity, "paused")
    override fun onActivityStopped(activity: Activity) = track(activity, "stopped")
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = track(activity, "destroyed")

    override fun onConfigurationChanged(newConfig: Configuration) = Unit

    override fun onLowMemory() {
        // Nothing here clears the flag; only a later onTrimMemory below RUNNING_LOW does.
        FlowTrackState.getLowMem = true
    }

    override fun onTrimMemory(level: Int) {
        // UI_HIDDEN only means the UI went out of view, so it leaves the flag as it was.
        if (level != ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            // RUNNING_MODERATE clears the flag; RUNNING_LOW, RUNNING_CRITICAL and the background
            // levels (BACKGROUND and up) set it.
            FlowTrackState.getLowMem = level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
        }
    }
}
