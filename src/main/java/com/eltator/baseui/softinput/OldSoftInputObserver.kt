/*
 * A lifecycle observer that acts only on destroy, where it logs; the other lifecycle callbacks do
 * nothing.
 */
package com.eltator.baseui.softinput

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.eltator.framework.common.ext.dpToPx

import unnamed.AppLogger

class OldSoftInputObserver : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        AppLogger.console.info("onDestroy")
    }

    companion object {
        /**
         * Computed once from 200 through dpToPx, when the companion object is first initialized.
         */
        private val keyboardOffset = 200.dpToPx()
    }

}
