/*
 * After a scan, calls scanFinish and then waits 500 ms. Only when exactly one barcode was read
 * does it post an UploadEvent on the event bus and finish the activity.
 */
package com.eltator.scan.vm

import com.eltator.common.base.BaseBizVM
import com.eltator.scan.ScanActivity
import kotlinx.coroutines.delay
import unnamed.AppEventBus
import unnamed.LambdaDispatcher
import unnamed.UploadEvent

class ScanVM : BaseBizVM() {

    fun handleBarCode(activity: ScanActivity, barcodes: ArrayList<String>, from: String?, scanFinish: () -> Unit) {
        launch {
            scanFinish.invoke()
            delay(500)
            // With zero or several barcodes, nothing is posted and the activity stays open.
            if (barcodes.size == 1) {
                val event = UploadEvent(barcodes.toList(), from)
                AppEventBus.get(UploadEvent::class.java).post(event)
                activity.finish()
            }
        }
    }
}
