/*
 * Startup task that sets up auth hooks for the whole app. When the process goes to the background,
 * it reports backgroundStateChange(true) to AuthControl. It also registers ActivityWatcher so
 * resumed activities can request authentication.
 */
package com.eltator.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import unnamed.ActivityUtils
import unnamed.AuthControl
import unnamed.BaseTask2
import unnamed.ServiceLocator

internal class HomeStartUp : BaseTask2() {
    override fun run() {
        ProcessLifecycleOwner.get()
            .lifecycle
            .addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
                when (event) {
                    // ProcessLifecycleOwner sends ON_STOP only after every activity has stopped,
                    // with a short delay, so configuration changes do not trigger it.
                    Lifecycle.Event.ON_STOP -> {
                        // application stop
                        ServiceLocator.getService(AuthControl::class.java)
                            ?.backgroundStateChange(true)
                    }
                    else -> {
                    }
                }
            })
        ActivityUtils!!.application.registerActivityLifecycleCallbacks(ActivityWatcher())
    }
}
