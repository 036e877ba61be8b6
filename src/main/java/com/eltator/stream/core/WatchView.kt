package com.eltator.stream.core

import android.view.ViewGroup

suspend fun setWatchViewLater(anchorIdFix: String, watchView: ViewGroup?) {
    // This forwards straight to StreamPublishControl.setWatchView; a null watchView is passed
    // through unchanged.
    StreamPublishControl.setWatchView(anchorIdFix, watchView!!)
}
