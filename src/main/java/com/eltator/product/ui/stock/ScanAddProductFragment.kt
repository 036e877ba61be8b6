/*
 * Hosts a barcode scanner above a sliding stock panel that holds a StockEditFragment. Scan results
 * are filtered and either handed straight to the activity-scoped view model (one code) or left for
 * the user to tap (several codes). The view model's loading and noLocation streams slide the panel
 * up, and a false loading value slides it back down. Its scanState stream re-enables the scanner.
 * hasScanResult and a 3-second countdown job together decide whether the guide hint appears, and
 * isLoading puts a confirm dialog in front of leaving while products exist.
 */
package com.eltator.product.ui.stock

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.baseui.LoadStateProvider
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.common.ui.ConfirmDialog
import com.eltator.product.databinding.ProductScanAddProductFragmentBinding
import com.eltator.product.ui.stock.vm.ScanAddProductVm
import com.eltator.scankit.ScanConfigOption
import com.eltator.scankit.view.BarcodeScanView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppContextHolder
import unnamed.Logger
import unnamed.ScanState
import unnamed.ScreenUtils
import unnamed.observeInFragment
import unnamed.dp
import kotlin.math.roundToInt
import java.util.ArrayList

class ScanAddProductFragment : BaseMvvmFragment<ProductScanAddProductFragmentBinding, ScanAddProductVm>(),
    LoadStateProvider {
    companion object {
        // Heights of the stock panel, derived from the screen height
        val expandedHeight: Int =
            (ScreenUtils.getScreenSize(AppContextHolder.appContext)[1] * 0.8).roundToInt()

        /**
         * Both values are computed once, when the companion is first used. On a 2000 px tall
         * screen, expanded is 1600 and collapsed is 720, so each slide moves the panel by 880 px.
         */
        val collapsedHeight: Int =
            (ScreenUtils.getScreenSize(AppContextHolder.appContext)[1] * 0.36).roundToInt()
    }

    /**
     * Set when a non-blank code arrives or noLocation fires. Cleared when scanning resumes or the
     * panel collapses. The countdown reads it when it fires.
     */
    var hasScanResult = false
    /**
     * Pending delayed reveal of viewCover. Collapsing cancels it so the cover cannot appear after
     * the panel has gone back down.
     */
    var coverJob: Job? = null
    /**
     * The pending 3-second guide timer. startCountDownNoResult cancels the previous one, so at
     * most one runs.
     */
    var countDownJob: Job? = null

    val stockEditFragment: StockEditFragment by lazy {
        StockEditFragment()
    }

    override fun onViewReady() {
        super.onViewReady()
    }

    override fun initViews() {
        // allowStateLoss lets the transaction run even after state has been saved, at the cost of
        // possibly losing it on restore.
        childFragmentManager.commit(allowStateLoss = true) {
            replace(R.id.fc_stock_fragment, stockEditFragment)
        }
        binding.apply {
            scanTitleBar.setOnLeftIconClickCallback {
                requireActivity().onBackPressed()
            }
            fcStockFragment.apply {
                updateLayoutParams {
                    height = collapsedHeight
                }

                binding.barcodeScanView.apply {
                    updateLayoutParams<ConstraintLayout.LayoutParams> {
                        // The scan view's bottom margin follows the collapsed panel height less
                        // half a dp. At density 2 with collapsedHeight 720, the margin is 719 px.
                        bottomMargin =
                            (collapsedHeight - 0.5f.dp().toInt())
                    }
                    setScanBarDrawable(R.drawable.scan_ic_scan_anim)

                    setOnBarCodeClickListener(object : BarcodeScanView.BarCodeClickListener {
                        override fun onBarCodeClickListener(code: String) {
                            // A tapped code is handled like a single scan result. An empty one
                            // only resumes scanning.
                            if (code.isNullOrEmpty()) {
                                viewModel.resumeScan(false)
                            } else {
                                viewModel.handleBarCode(code)
                            }
                        }
                    })

                    startScan(
                        object : BarcodeScanView.ScanCallBack {
                            override fun onScanResult(barcodes: ArrayList<String>) {
                                Logger.d("barcodes $barcodes")
                                // Blank entries are dropped before counting, so an all-blank
                                // result changes nothing.
                                val realCodes = barcodes.filter {
                                    it.isNotBlank()
                                }
                                if (realCodes.isNotEmpty()) {
                                    hasScanResult = true
                                    // Stop the pending scan job and mark scanning as paused
                                    val vm = viewModel
                                    vm.job?.cancel()
                                    vm.scanState.postValue(ScanState(true, true))
                                }
                                // With several codes the user must pick one by tapping, which goes
                                // through the click listener above. Exactly one code is handled at
                                // once.
                                if (realCodes.size > 1) {
                                    scanTip.apply {
                                        visibility = View.VISIBLE
                                        text =
                                            getString(R.string.product_barcode_choose)
                                    }

                                } else if (realCodes.size == 1) {
                                    scanTip.visibility = View.GONE
                                    viewModel.handleBarCode(realCodes[0])
                                }
                            }

                        }, R.id.customScanViewId,
                        configOption =
                            ScanConfigOption(
                                logEnable = false,
                                viewportEnable = false,
                                barcodeDisplayEnable = true,
                                formats = intArrayOf(-1),
                                vibrateEnable = true,
                            )
                    )
                }
            }
        }

        // distinctUntilChanged matters because slides use relative translation, so a repeated
        // value would push the panel a further 880 px. true slides up, stops the countdown and
        // reveals the cover 100 ms later. false slides down, and that slide's end action restarts
        // the countdown.
        observeInFragment(viewModel.loading.distinctUntilChanged()) { expanded ->
            if (expanded == true) {
                countDownJob?.cancel()
                slideStockFragment(-(expandedHeight - collapsedHeight).toFloat(), 1)
                coverJob?.cancel()
                coverJob = lifecycleScope.launch {
                    delay(100)
                    binding.viewCover.visibility = View.VISIBLE
                }
            } else {
                coverJob?.cancel()
                hasScanResult = false
                slideStockFragment((expandedHeight - collapsedHeight).toFloat(), 0)
            }
        }
        // Whatever text the view model publishes replaces the tip and forces it visible.
        observeInFragment(viewModel.searchBarcode) {
            binding.scanTip.apply {
                text = it
                isVisible = true
            }
        }
        // Scanning resumed: clear the result flag, turn the frame processor back on and start a
        // fresh 3-second wait for the guide.
        observeInFragment(viewModel.scanState.distinctUntilChanged()) { scanState ->
            if (!scanState.paused) {
                hasScanResult = false
                binding.barcodeScanView.enableProcessor(true)
                startCountDownNoResult()
            }
        }
        // Slides the panel up like loading does, but without a cover or a countdown cancel.
        // Setting hasScanResult keeps a running countdown from showing the guide.
        observeInFragment(viewModel.noLocation.distinctUntilChanged()) { noLocation ->
            if (noLocation == true) {
                hasScanResult = true
                slideStockFragment(-(expandedHeight - collapsedHeight).toFloat(), 1)
            }
        }
    }

    override fun createViewModel(): ScanAddProductVm {
        // Scoped to the host activity, so the same instance is returned to every fragment there
        // that asks for it this way.
        val vm: ScanAddProductVm by activityViewModels()
        return vm
    }

    /**
     * Returns true only when it has paused scanning and shown the exit dialog. The left button
     * finishes the activity. Any dismissal resumes scanning if products still remain.
     */
    override fun isLoading(): Boolean {
        return if (viewModel.hasProducts.value == true && activity != null) {
            viewModel.pauseScan()
            val content =
                AppContextHolder.getAppContext().getString(R.string.product_brcode_scan_back_confirm_content)
            val dialog = ConfirmDialog()
            dialog.arguments = android.os.Bundle().apply { putString("content", content) }
            dialog.leftClickListener = {
                activity?.finish()
            }
            dialog.dismissCallback = {
                if (viewModel.hasProducts.value == true) {
                    viewModel.resumeScan(false)
                }
            }
            dialog.rightText = AppContextHolder.getAppContext().getString(R.string.Common_Exit)
            dialog.rightColorHex = "#F86140"
            dialog.show(requireActivity().supportFragmentManager, "")
            true
        } else false
    }

    fun slideStockFragment(offSet: Float, mode: Int) {
        // A negative offset is an upward (expanding) slide, and its end action hides the tip. A
        // downward slide restarts the countdown only with mode 0.
        val reOffSet = offSet < 0f
        // Any running animation is cleared and the cover hidden before every slide, so the cover
        // only reappears through coverJob.
        binding.fcStockFragment.clearAnimation()
        binding.viewCover.isVisible = false
        val animator = binding.fcStockFragment.animate()
        animator.run {
            setDuration(200)

            // The move is relative to the current translation: -880 followed by +880 returns the
            // panel to 0.
            translationYBy(offSet)

            withEndAction {
                if (reOffSet) {
                    binding.scanTip.isGone = true
                } else if (mode == 0) {
                    startCountDownNoResult()
                }
            }
            start()
        }
    }

    /** Shows the cover 100 ms after an expanding slide starts (slideStockFragment hides it when called). */
    suspend fun showCoverAfterSlide() {
        delay(100)
        binding.viewCover.visibility = View.VISIBLE
    }

    // Shows the scan guide if nothing was scanned within a few seconds
    fun startCountDownNoResult() {
        // Runs in the fragment's lifecycleScope, so the timer is cancelled when that lifecycle is
        // destroyed.
        countDownJob?.cancel()
        countDownJob = lifecycleScope.launch {
            delay(3000)
            // The flag is read when the timer fires, so any result within the 3 seconds suppresses
            // the guide.
            if (!hasScanResult) {
                binding.scanTip.apply {
                    isVisible = true
                    text = getString(R.string.product_barcode_guide)
                }
            }
        }
    }
}
