/*
 * Tracks the app's activities and foreground state in one process-wide object. ActivityTracker
 * runs as activity lifecycle callbacks. It pushes each created activity to the front of
 * activityStack and removes it on destroy, so index 0 is always the most recently created live
 * activity. AppLifecycleObserver sets isForeground on ON_START and clears it on ON_STOP.
 * mainStarted and forceStartAction together send the first non-StartupMarker activity through a
 * startup action once. forceStartAction must be assigned before activities are created, or its
 * no-op default is what runs.
 */
package com.eltator.baseui.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.eltator.admin.live.create.ui.LiveSettingActivity
import unnamed.Logger2
import java.util.LinkedList

object AppLifecycle {

    object AppLifecycleObserver : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_START -> {
                    Logger2.logger.apply {
                        setTag("AppLifecycle")
                        info("app moved to foreground")
                    }
                    isForeground = true
                }
                Lifecycle.Event.ON_STOP -> {
                    Logger2.logger.apply {
                        setTag("AppLifecycle")
                        info("app moved to background")
                    }
                    isForeground = false
                }
                else -> {}
            }
        }
    }


    /**
     * The most recently created activity that is still alive, or null when none is tracked. This
     * follows creation order, not resume order.
     */
    val topActivity: Activity?
        get() = activityStack.getOrNull(0)

    val activityStack: LinkedList<Activity> = LinkedList()

    var isForeground = false

    var mainStarted = false

    /**
     * Calls finish on every tracked activity, then empties the list. Later removals in
     * onActivityDestroyed then find nothing to remove.
     */
    fun finishAllActivities() {
        activityStack.apply {
            for (activity in this) {
                activity.finish()
            }
            clear()
        }
    }

    /**
     * Matches the exact class, so subclasses are not found. Because the list is kept newest-first,
     * the most recently created instance is returned.
     */
    fun findLiveSettingActivity(): Activity? {
        return activityStack.firstOrNull {
            it.javaClass == LiveSettingActivity::class.java
        }
    }


    interface StartupMarker


    /**
     * Called once, with the first created activity that is not a StartupMarker, when no
     * StartupMarker has been created before it. The default does nothing.
     */
    var forceStartAction: (Context) -> Unit = {

    }

    object ActivityTracker : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {


            val extras =
                activity.intent.extras
            // Logs the extras as "key: value " pairs. With no extras, the string is null.
            val extraString = extras?.run {
                buildString {
                    keySet().forEach {
                        append("$it: ${get(it)} ")
                    }
                }
            }
            Logger2.logger.apply {
                setTag("AppLifecycle")
                info("onActivityCreated $activity $extraString")
            }
            activityStack.addFirst(activity)

            if (activity is StartupMarker) {
                mainStarted = true
            }
            // The first activity created is not a StartupMarker: route through the startup flow once
            if (activity !is StartupMarker && !mainStarted) {
                Logger2.logger.info("force start from splash")
                mainStarted = true
                // mainStarted is set before the action is invoked, so activities that the action
                // starts do not trigger it again.
                forceStartAction(activity)
            }
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            Logger2.logger.apply {
                setTag("AppLifecycle")
                info("onActivityResumed $activity")
            }
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            // Writes true under this key into every saved-state bundle.
            outState.putBoolean("DO_NOT_RESTORE_STATE", true)
        }

        override fun onActivityDestroyed(activity: Activity) {
            activityStack.remove(activity)
            Logger2.logger.apply {
                setTag("AppLifecycle")
                info("onActivityDestroyed $activity")
            }
        }
    }
}
