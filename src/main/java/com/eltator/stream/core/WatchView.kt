package com.eltator.stream.core

import android.view.ViewGroup

suspend fun setWatchViewLater(anchorIdFix: String, watchView: ViewGroup?) {
    // This forwards straight to StreamPublishControl.setWatchView, which takes no null view; a
    // null watchView does nothing.
    watchView?.let { StreamPublishControl.setWatchView(anchorIdFix, it) }
}
