package com.eltator.scankit.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import androidx.core.content.ContextCompat
import com.eltator.scankit.FrameMetadata
import com.eltator.scankit.util.ScanLog
import com.eltator.scankit.view.BarcodeGraphicView
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import java.nio.ByteBuffer
import java.util.concurrent.Executor

/**
 * Runs a detector on the frames given to it, one at a time, and hands the results to
 * [onSuccess] on the main thread. While a frame is being detected, later camera frames are
 * dropped, unless [isAnalyzeLastFrame] asks to keep the latest one and detect it afterwards.
 */
abstract class VisionProcessorBase<T>(context: Context) : VisionImageProcessor {

    private val executor: Executor = ContextCompat.getMainExecutor(context)
    private var isShutdown = false
    private var busy = false
    private var pendingImage: ImageProxy? = null
    private var pendingOverlay: BarcodeGraphicView? = null

    protected abstract fun detectInImage(image: InputImage): Task<T>

    protected abstract fun onSuccess(results: T, graphicOverlay: BarcodeGraphicView)

    protected abstract fun onFailure(e: Exception)

    companion object {
        /** A failed detection on [graphicView]: handed to [processor]'s onFailure. */
        @JvmStatic
        fun onDetectionFailed(graphicView: BarcodeGraphicView, processor: VisionProcessorBase<*>, e: Exception) {
            processor.onFailure(e)
        }
    }

    /** Whether a frame that came in during a detection is kept and detected next. */
    protected open fun isAnalyzeLastFrame(): Boolean = false

    /** Whether detection is limited to the visible crop of the camera frame. */
    protected open fun isViewportEnable(): Boolean = false

    override fun processByteBuffer(data: ByteBuffer, frameMetadata: FrameMetadata, graphicView: BarcodeGraphicView) {
        if (isShutdown || busy) return
        val image = InputImage.fromByteBuffer(
            data, frameMetadata.width, frameMetadata.height, frameMetadata.rotation,
            InputImage.IMAGE_FORMAT_NV21
        )
        detect(image, graphicView, null)
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun processImageProxy(image: ImageProxy, graphicView: BarcodeGraphicView) {
        if (isShutdown) {
            image.close()
            return
        }
        if (busy) {
            if (isAnalyzeLastFrame()) {
                // Only the newest waiting frame is kept; the one it replaces goes back to the camera.
                pendingImage?.close()
                pendingImage = image
                pendingOverlay = graphicView
            } else {
                image.close()
            }
            return
        }
        val mediaImage = image.image
        if (mediaImage == null) {
            image.close()
            return
        }
        val input = InputImage.fromMediaImage(mediaImage, image.imageInfo.rotationDegrees)
        if (isViewportEnable()) {
            ScanLog.v("viewport crop ${image.cropRect}")
        }
        detect(input, graphicView, image)
    }

    override fun processBitmap(bitmap: Bitmap, graphicView: BarcodeGraphicView) {
        if (isShutdown) return
        detect(InputImage.fromBitmap(bitmap, 0), graphicView, null)
    }

    private fun detect(image: InputImage, graphicView: BarcodeGraphicView, proxy: ImageProxy?) {
        busy = true
        detectInImage(image)
            .addOnSuccessListener(executor) { results ->
                graphicView.clear()
                onSuccess(results, graphicView)
                graphicView.postInvalidate()
            }
            .addOnFailureListener(executor) { e ->
                graphicView.clear()
                graphicView.postInvalidate()
                onFailure(e)
            }
            .addOnCompleteListener(executor) {
                proxy?.close()
                busy = false
                val next = pendingImage
                val overlay = pendingOverlay
                pendingImage = null
                pendingOverlay = null
                if (next != null && overlay != null) {
                    processImageProxy(next, overlay)
                }
            }
    }

    override fun stop() {
        isShutdown = true
        pendingImage?.close()
        pendingImage = null
        pendingOverlay = null
    }
}
