package com.eltator.stream.core

import android.graphics.Bitmap

/** Receives a video snapshot, or null when none could be taken. */
interface SnapshotCallback {
    fun onTaken(bitmap: Bitmap?)
}
