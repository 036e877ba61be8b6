/*
 * Activity lifecycle listener that asks the AuthControl service to attempt authentication each
 * time an activity other than FingerAuthActivity resumes. Every other callback is a no-op.
 * HomeStartUp registers it.
 */
package com.eltator.home

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.eltator.home.ui.FingerAuthActivity
import unnamed.AuthControl
import unnamed.ServiceLocator

internal class ActivityWatcher : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // FingerAuthActivity is excluded, so the auth screen resuming does not itself call
        // tryToAuth.
        val isAuthActivity = activity is FingerAuthActivity
        // If no AuthControl service is registered, the ?. call skips authentication without error.
        if (!isAuthActivity) {
            // finger auth first
            ServiceLocator.getService(AuthControl::class.java)?.tryToAuth()
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
