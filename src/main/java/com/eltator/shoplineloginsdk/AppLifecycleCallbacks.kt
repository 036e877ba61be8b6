/*
 * Counts started activities in SharedCounter.count. When the count rises from zero, meaning the
 * app has come to the foreground, it logs the step and fetches the server time on a global
 * coroutine. Stopping an activity lowers the count, and the other callbacks do nothing.
 */
package com.eltator.shoplineloginsdk

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.eltator.framework.common.ext.launchCoroutine
import kotlinx.coroutines.GlobalScope
import unnamed.SharedCounter

class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Sync server time when the app comes to the foreground
        if (SharedCounter.count++ == 0) {
            DefaultAuthLog.infoTagged("getServiceTime()")
            GlobalScope.launchCoroutine { ServiceTimeUtil.getServiceTime() }
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        // This keeps the count paired with onActivityStarted, so the next start from zero triggers
        // another sync.
        SharedCounter.count--
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
