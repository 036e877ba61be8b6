/*
 * Runs ML Kit barcode detection on camera frames and delivers the barcodes found as a list of
 * BarcodeInfo through a callback. The init block merges the requested format flags into one
 * scanner setup. detectInImage feeds each frame to that scanner, and the base class passes the
 * results to onSuccess or onFailure. When a custom scan rectangle is set and enabled, onSuccess
 * maps each bounding box into overlay coordinates and keeps only the barcodes fully inside the
 * rectangle, optionally drawing a point marker on each one. The running flag, set by
 * enableProcessor and cleared by stop, cuts short both detection and result handling.
 */
package com.eltator.scankit.barcodescanner

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.RectF
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.eltator.scankit.ScanConfigOption
import com.eltator.scankit.base.VisionProcessorBase
import com.eltator.scankit.model.BarcodeInfo
import com.eltator.scankit.util.ScanLog
import com.eltator.scankit.view.BarcodeGraphicView

/**
 * typeArr must hold at least one format value, because the init block reads typeArr[0] directly
 * and throws on an empty list.
 */
class BarcodeScannerProcessor(
    private val configOption: ScanConfigOption,
    private val viewportEnable: Boolean = false,
    private val barcodeDisplayEnable: Boolean = false,
    private var customScanRect: Rect? = null,
    val context: Context,
    typeArr: List<Int>,
    private val callback: (List<BarcodeInfo>) -> Unit
) : VisionProcessorBase<List<Barcode>>(context) {

    companion object {
        private const val TAG = "BarcodeProcessor"
    }

    private val barcodeScanner: BarcodeScanner
    /**
     * Defaults to true, so filtering by area starts as soon as a rectangle is supplied.
     */
    private var enableCustomScanRect = true
    private var running = true

    init {
        // 合并所有条码格式
        val option: BarcodeScannerOptions = if (typeArr.size > 1) {
            // The flags are ORed together, so a list of [1, 4, 32] gives 37 and one scanner covers
            // all three formats.
            typeArr.subList(1, typeArr.size).toIntArray().fold(typeArr[0]) { result, item ->
                result.or(item)
            }.let {
                BarcodeScannerOptions.Builder().setBarcodeFormats(it).build()
            }
        } else {
            BarcodeScannerOptions.Builder().setBarcodeFormats(typeArr[0]).build()
        }
        // The decompiled code held ML Kit's own BarcodeScanning.getClient(option) inlined: it took
        // the detector factory from the ML Kit context, built the scanner with its executor, and
        // logged under "play-services-mlkit-barcode-scanning" (or "barcode-scanning" when loaded
        // through Dynamite). The served library does the same through its public entry point.
        barcodeScanner = BarcodeScanning.getClient(option)
    }

    /**
     * The translation can reverse the order of x values, so the two edges are swapped when needed
     * to keep left at or below right. The y values are translated without reordering.
     */
    private fun obtainBarCodeRect(barcode: Barcode, graphic: BarcodePointGraphic): RectF {
        return RectF(barcode.boundingBox).apply {
            val rectLeft = graphic.translateX(left)
            val rectRight = graphic.translateX(right)
            left = if (rectLeft > rectRight) rectRight else rectLeft
            right = if (rectLeft < rectRight) rectRight else rectLeft
            top = graphic.translateY(top)
            bottom = graphic.translateY(bottom)
        }
    }

    override fun detectInImage(image: InputImage): Task<List<Barcode>> {
        // After stop closes the scanner, frames get an already finished empty result instead of
        // reaching the closed client.
        return if (!running) {
            Tasks.forResult(emptyList())
        } else {
            barcodeScanner.process(image)
        }
    }

    fun enableCustomScanRect(enable: Boolean) {
        enableCustomScanRect = enable
    }

    fun enableProcessor(enable: Boolean) {
        running = enable
    }

    override fun isAnalyzeLastFrame(): Boolean {
        return configOption.analyzeLastFrame
    }

    override fun isViewportEnable(): Boolean {
        return viewportEnable
    }

    override fun onFailure(e: Exception) {
        ScanLog.e("Barcode detection failed $e", TAG)
    }

    override fun onSuccess(results: List<Barcode>, graphicOverlay: BarcodeGraphicView) {
        // Detection that started before running was cleared can still finish, so its late results
        // are dropped here.
        if (!running) {
            ScanLog.i("processor is not running")
            return
        }

        // An empty frame never calls the callback.
        if (results.isEmpty()) {
            ScanLog.v("No barcode has been detected", "LogTagForTest")
            return
        }

        ScanLog.i("识别成功: onSuccess $results")
        val barcodeInfoList = arrayListOf<BarcodeInfo>()

        customScanRect?.let {
            if (enableCustomScanRect) {
                val inRect = arrayListOf<Barcode>()
                results.forEach { barcode ->
                    // 判断是否完全位于自定义扫描区域内
                    val tempGraphic = BarcodeGraphic(graphicOverlay, barcode)
                    // Uses the same coordinate mapping as obtainBarCodeRect, but with a plain
                    // BarcodeGraphic, because here it only needs to test position.
                    val rect = RectF(barcode.boundingBox).apply {
                        val rectLeft = tempGraphic.translateX(left)
                        val rectRight = tempGraphic.translateX(right)
                        left = if (rectLeft > rectRight) rectRight else rectLeft
                        right = if (rectLeft < rectRight) rectRight else rectLeft
                        top = tempGraphic.translateY(top)
                        bottom = tempGraphic.translateY(bottom)
                    }
                    // The comparisons are strict, so a box that touches an edge is rejected. For
                    // example, a box left of 100 against a rectangle left of 100 is excluded.
                    if (rect.left > it.left
                        && rect.right < it.right
                        && rect.top > it.top
                        && rect.bottom < it.bottom
                    ) {
                        inRect.add(barcode)
                    }
                }
                val inRectSize = inRect.size
                inRect.forEach { barcode ->
                    // 在图形界面上点点
                    val barCodePointBitmap = BitmapFactory.decodeResource(
                        context.resources,
                        if (inRectSize > 1) configOption.scanMultiPoint else configOption.scanSinglePoint
                    )
                    val tempGraphic = BarcodePointGraphic(graphicOverlay, barCodePointBitmap, barcode)
                    val rect = obtainBarCodeRect(barcode, tempGraphic)
                    barcodeInfoList.add(BarcodeInfo(barcode, rect))
                    if (barcodeDisplayEnable) {
                        graphicOverlay.add(tempGraphic)
                    }
                }
                // If nothing lies inside the rectangle, the callback is skipped and the method
                // still returns, so the unfiltered list is never sent.
                if (barcodeInfoList.isNotEmpty()) {
                    callback(barcodeInfoList)
                }
                return
            }
        }
        // With no rectangle, or with filtering turned off, every result is sent with a null rect.
        results.forEach { barcode ->
            barcodeInfoList.add(BarcodeInfo(barcode, null))
        }
        callback(barcodeInfoList)
    }

    fun setCustomScanRect(customScanRect: Rect?) {
        this.customScanRect = customScanRect
    }

    override fun stop() {
        super.stop()
        // running is cleared before close, so frames that arrive later take the empty-result path
        // in detectInImage.
        running = false
        barcodeScanner.close()
    }
}
