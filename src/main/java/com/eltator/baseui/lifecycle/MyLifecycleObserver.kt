/*
 * Relays the six lifecycle callbacks of DefaultLifecycleObserver to a ComponentLifecycleOwner,
 * each as the matching Lifecycle.Event passed to handleEvent, so one method receives every event.
 */
package com.eltator.baseui.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import unnamed.ComponentLifecycleOwner

/**
 * Events arrive only after this observer is added to a Lifecycle; every callback ignores its owner
 * argument.
 */
class MyLifecycleObserver(private val eventHandler: ComponentLifecycleOwner) :
    DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        eventHandler.handleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        eventHandler.handleEvent(Lifecycle.Event.ON_DESTROY)
    }

    override fun onPause(owner: LifecycleOwner) {
        eventHandler.handleEvent(Lifecycle.Event.ON_PAUSE)
    }

    override fun onResume(owner: LifecycleOwner) {
        eventHandler.handleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onStart(owner: LifecycleOwner) {
        eventHandler.handleEvent(Lifecycle.Event.ON_START)
    }

    override fun onStop(owner: LifecycleOwner) {
        eventHandler.handleEvent(Lifecycle.Event.ON_STOP)
    }
}
