/*
 * Shows a video's first frame in an ImageView, scaled down to the view's size. getFirstFrame does
 * the blocking extraction on the IO dispatcher and returns null on any failure;
 * showVideoFirstFrame reads the view size, defers via post while both dimensions are zero, and
 * load tags the view before showing the bitmap and invoking the callback.
 */
package com.eltator.common.util

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.widget.ImageView
import com.eltator.admin.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Logger2

object VideoUtil {

    suspend fun getFirstFrame(path: String, dstWidth: Int, dstHeight: Int): Bitmap? = withContext(Dispatchers.IO) {
        var bitmap: Bitmap? = null
        val retr = MediaMetadataRetriever()
        try {
            // Network and widevine URIs use the header-map overload with an empty map.
            if (path.startsWith("http://") || path.startsWith("https://") || path.startsWith("widevine://")) {
                retr.setDataSource(path, HashMap<String, String>())
            } else {
                retr.setDataSource(path)
            }
            var frame = retr.frameAtTime

            if(null != frame) {
                var w = frame.width
                var h = frame.height

                //将解析出来的第一帧按照imageview的大小进行压缩
                if(dstWidth !=0 && dstHeight != 0 && (dstWidth < w && dstHeight < h)) {
                    val bmpCompress = Bitmap.createScaledBitmap(frame, dstWidth, dstHeight, true)
                    // createScaledBitmap can return the same object, and recycling it would
                    // destroy the result.
                    if(bmpCompress != frame) {
                        frame.recycle()
                        frame = bmpCompress
                    }
                }
                Logger2.tag("VideoUtil").debug("dstWidth=$dstWidth dstHeight=$dstHeight,btWidth=$w btHeight=$h,final btWidth=${frame.width} btHeight=${frame.height}")
                bitmap = frame
            }
        } catch (e: Throwable) {
        } finally {
            // Any failure leaves bitmap null.
            runCatching { retr.release() }
        }
        return@withContext bitmap
    }
}

fun ImageView.showVideoFirstFrame(scope: CoroutineScope, videoPath: String, callback: ((path: String, bmp: Bitmap) -> Unit)? = null) {
    scope.launch {
        suspend fun load(path: String, view: ImageView, callback: ((path: String, bmp: Bitmap) -> Unit)?, dstWidth: Int, dstHeight: Int) {
            val bitmap: Bitmap? = VideoUtil.getFirstFrame(path, dstWidth, dstHeight)
            // On failure nothing is shown and callback is not called.
            if (bitmap != null) {
                val imageWidth = dstWidth
                val imageHeight = dstHeight
                // The tags record the requested size, not the bitmap's own size.
                view.setTag(R.id.imageview_width, imageWidth)
                view.setTag(R.id.imageview_height, imageHeight)
                view.setTag(R.id.imageview_video_path, path)
                view.setTag(R.id.imageview_first_frame, bitmap)
                view.setImageBitmap(bitmap)
                callback?.invoke(path, bitmap)
            }
        }

        val view = this@showVideoFirstFrame
        val viewSize = view.getViewSize()
        val maxW = viewSize[0]
        val maxH = viewSize[1]

        // Only both dimensions zero defers; if one is zero the load proceeds and getFirstFrame
        // skips scaling.
        if (maxW == 0 && maxH == 0) {
            // 尚未测量出尺寸时，等布局完成后再取
            view.post {
                launch {
                    val viewSize = view.getViewSize()
                    val maxW = viewSize[0]
                    val maxH = viewSize[1]
                    load(videoPath, view, callback, maxW, maxH)
                }
            }
        } else {
            load(videoPath, view, callback, maxW, maxH)
        }
    }
}
