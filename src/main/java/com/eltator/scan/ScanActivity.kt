/*
 * Runs a barcode scan screen. It reads a `from` tag from the intent and starts the scan view. Scan
 * results go to ScanVM, while clicking a code in the view posts an UploadEvent with that code and
 * `from` and then closes the screen. A Timer and the scan callback share the hasScanned flag, and
 * the timer shows the tip after 3000 ms only if no result has arrived by then.
 */
package com.eltator.scan

import android.os.Bundle
import android.view.View
import com.eltator.admin.R
import com.eltator.scan.databinding.ScanActivityBinding
import com.eltator.scan.vm.ScanVM
import com.eltator.scankit.ScanConfigOption
import com.eltator.scankit.view.BarcodeScanView
import java.util.Timer
import java.util.TimerTask
import unnamed.ActivityHolder2
import unnamed.ETrackSdkModule
import unnamed.EventBus
import unnamed.UploadEvent

class ScanActivity : ActivityHolder2<ScanActivityBinding, ScanVM>() {

    private var from: String? = null
    /**
     * Set by the first scan result and never cleared, so after any result the delayed timer task
     * leaves the tip alone.
     */
    private var hasScanned = false
    private var tipTimer: Timer? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Stays null when the extra is missing or not a String. It is read before super.onCreate,
        // so it is already set when the base class's creation code runs.
        intent.extras?.let {
            (it["from"] as? String)?.let { from = it }
        }

        super.onCreate(savedInstanceState)
    }

    override fun onBindingReady() {
        with(ETrackSdkModule) { this@ScanActivity.reportPage("5601", null, "024") }
        binding.run {
            barcodeScanView.run {
                // 设置扫码条的图片
                setScanBarDrawable(R.drawable.scan_ic_scan_anim)
                setOnBarCodeClickListener(object : BarcodeScanView.BarCodeClickListener {
                    override fun onBarCodeClickListener(code: String) {
                        val event = UploadEvent(code, from)
                        EventBus.get(UploadEvent::class.java).post(event)
                        this@ScanActivity.finish()
                    }
                })
                val config = ScanConfigOption(false, false, true, intArrayOf(-1), true)
                startScan(object : BarcodeScanView.ScanCallBack {
                    override fun onScanResult(barcodeList: ArrayList<String>) {
                        hasScanned = true
                        // With several codes the tip asks the user to choose one; with a single
                        // code it is hidden. The handleBarCode callback hides it again.
                        if (barcodeList.size > 1) {
                            scanTip.visibility = View.VISIBLE
                            scanTip.text = getString(R.string.product_barcode_choose)
                        } else {
                            scanTip.visibility = View.GONE
                        }
                        viewModel.handleBarCode(this@ScanActivity, barcodeList, from) {
                            scanTip.visibility = View.GONE
                        }
                    }

                }, R.id.customScanViewId, config)
            }

            // Shows the tip if nothing has been scanned after the delay
            tipTimer?.cancel()
            // The previous timer is cancelled first, so a repeated binding never leaves two tip
            // tasks pending.
            tipTimer = Timer()
            tipTimer?.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask.run executes on the Timer's own thread, so the visibility change
                    // is posted to the UI thread.
                    runOnUiThread {
                        if (!hasScanned) {
                            scanTip.visibility = View.VISIBLE
                        }
                    }
                }
            }, 3000)

        }

    }

    override fun onDestroy() {
        // Stops a still-pending tip task from touching views after the activity is gone.
        tipTimer?.cancel()
        tipTimer = null
        super.onDestroy()
    }
}
