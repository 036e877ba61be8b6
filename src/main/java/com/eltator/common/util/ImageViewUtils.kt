/*
 * Shows the first frame of a video file in a ShapeableImageView and memoizes it on the view's
 * tags, together with the path and view size it was decoded for. showVideoFirstFrame reuses the
 * stored frame while the path and size still match. Otherwise it clears the tags, decodes on the
 * IO dispatcher, and applies the result only if the view still points at the same path.
 * getViewSize supplies the size used for that match, and suspendAtLeastMs pads a suspending block
 * to a minimum duration.
 */
package com.eltator.common.util

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView
import com.eltator.admin.R
import com.eltator.framework.common.ext.launchCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs block in its own scope, which waits for its child coroutines, then sleeps for the
 * remainder: with timeMs 500 and a block taking 120 ms it delays 380 ms, while a block taking 600
 * ms returns at once.
 */
private suspend fun suspendAtLeastMs(timeMs: Long, block: suspend CoroutineScope.() -> Unit) {
    val start = System.currentTimeMillis()
    kotlinx.coroutines.coroutineScope {
        block.invoke(this)
    }
    val duration = System.currentTimeMillis() - start
    if (duration >= timeMs) {
        return
    }
    kotlinx.coroutines.delay(timeMs - duration)
}

fun ShapeableImageView.showVideoFirstFrame(path: String?, callBack: (String?, Bitmap?) -> Unit) {
    // A null or empty path resets every tag and the image, then reports (null, null).
    if (path.isNullOrEmpty()) {
        setTag(R.id.imageview_width, null)
        setTag(R.id.imageview_height, null)
        setTag(R.id.imageview_video_path, null)
        setTag(R.id.imageview_first_frame, null)
        setImageBitmap(null)
        callBack.invoke(null, null)
        return
    }
    val targetWith = getTag(R.id.imageview_width)
    val targetHeight = getTag(R.id.imageview_height)
    // True when the current size or path differs from what the stored frame was made for; the Int
    // values are compared with the boxed tag values by equals.
    val dataWidthHeightChanged = getViewSize().let { size ->
        !(size[0] == targetWith && size[1] == targetHeight && path == getTag(R.id.imageview_video_path))
    }
    // A null frame tag, including one left by a failed decode, always falls through to a fresh
    // decode.
    getTag(R.id.imageview_first_frame)?.let { bitmap ->
        if (!dataWidthHeightChanged) {
            if (bitmap is Bitmap) {
                setImageBitmap(bitmap)
                callBack.invoke(path, bitmap)
            }
            return
        }
    }
    // Size and frame tags are cleared and the requested path recorded before decoding, so a call
    // arriving mid-decode cannot reuse the previous frame.
    setTag(R.id.imageview_width, null)
    setTag(R.id.imageview_height, null)
    setTag(R.id.imageview_video_path, path)
    setTag(R.id.imageview_first_frame, null)
    launchCoroutine {
        // Decode the first frame off the main thread, then remember it on the view's tags
        val firstFrame = withContext(Dispatchers.IO) {
            val retriever = MediaMetadataRetriever()
            try {
                // Any failure opening or reading the source yields a null frame, which is still
                // stored, shown and passed to callBack.
                retriever.setDataSource(path, HashMap())
                retriever.frameAtTime
            } catch (e: Exception) {
                null
            } finally {
                retriever.release()
            }
        }
        // A newer request for this view supersedes this decode.
        if (getTag(R.id.imageview_video_path) != path) return@launchCoroutine
        // The size is read after decoding, so the cached entry matches the view's size at that
        // moment.
        val size = getViewSize()
        setTag(R.id.imageview_width, size[0])
        setTag(R.id.imageview_height, size[1])
        setTag(R.id.imageview_first_frame, firstFrame)
        setImageBitmap(firstFrame)
        callBack.invoke(path, firstFrame)
    }
}


/**
 * Falls back to the measured size only when both laid-out dimensions are 0, as before layout; a
 * view 0 wide but 40 high keeps 0 and 40.
 */
fun ImageView.getViewSize(): IntArray {
    var width = this.width
    var height = this.height
    if (width == 0 && height == 0) {
        width = this.measuredWidth
        height = this.measuredHeight
    }
    return intArrayOf(width, height)
}
