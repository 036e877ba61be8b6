/*
 * Logs each scroll-state change of a RecyclerView, giving the new state as its integer value.
 */
package com.eltator.baseui.viewpagerfragment

import androidx.recyclerview.widget.RecyclerView
import unnamed.AppLogger

class ScrollStateLogger() : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        AppLogger.log("onScrollStateChanged newState: $newState")
    }
}
