/*
 * Delivers a tab and sub-tab selection to a fragment the first time it resumes, then stops
 * observing.
 */
package com.eltator.home.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.PositionsChangeListener

class SelectSubTabObserver(
    private val tabIndex: Int,
    private val subTabIndex: Int,
    private val fragment: Fragment,
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {

    }

    override fun onPause(owner: LifecycleOwner) {

    }

    /**
     * The fragment must implement PositionsChangeListener or the cast throws; removing the
     * observer makes later resumes do nothing.
     */
    override fun onResume(owner: LifecycleOwner) {

        (fragment as PositionsChangeListener).onPositionsChanged(tabIndex, subTabIndex)
        fragment.lifecycle.removeObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

    }
}
