/*
 * Shows the stocktake add-product screen by reporting a page event and turning the shared
 * ScanAddProductVm's location name, scanned rows, save result, focus pair and loading flag into
 * view changes. Scanned rows go into a MultiTypeAdapter where StockSearchResponse rows and plain
 * barcode strings each have their own binder. A delete tap on either kind opens a confirm dialog,
 * and scanning stays paused until that dialog is dismissed. Flings on the root view set the view
 * model's loading flag, and because that flag is copied into scrollEnabled, it decides whether the
 * list may scroll. Barcodes can be looked up through EditBrcodeActivity and are added to the scan
 * when the returned barcode matches.
 */
package com.eltator.product.ui.stock

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.baseui.BaseViewModel
import com.eltator.common.ui.ConfirmDialog
import com.eltator.framework.common.ext.safeRunMain
import com.eltator.product.api.model.StockSearchResponse
import com.eltator.product.databinding.ProductStockAddFragmentBinding
import com.eltator.product.ui.stock.vm.ScanAddProductVm
import kotlinx.coroutines.launch
import unnamed.AppContextHolder
import unnamed.AppLogger
import unnamed.ETrackEvent as ETrackPage
import unnamed.FocusUtils
import unnamed.ProductNotFoundDelegate
import unnamed.StartupHelper
import unnamed.StockSearchBinder
import unnamed.observeInFragment
import unnamed.ViewClickBinder
import unnamed.floatToInt
import unnamed.MultiTypeAdapter
import unnamed.gone
import unnamed.visible

/**
 * The view model comes from the host activity (see createViewModel), so this fragment works on the
 * same scan state as the activity's other screens.
 */
class StockEditFragment : BaseMvvmFragment<ProductStockAddFragmentBinding, ScanAddProductVm>() {
    private var layoutManager: LinearLayoutManager? = null
    /**
     * This mirrors the view model's loading flag, and the list's layout manager reads it on every
     * vertical-scroll check, so the list scrolls only while it is true.
     */
    var scrollEnabled: Boolean = false

    override fun initViews() {
        // 埋点 - 进入盘点添加商品页面
        ETrackPage.reportPage(this, "5603", null, "051", "002")
        val binding = binding as ProductStockAddFragmentBinding
        // The list starts in view state 2, the same state the observers below set when there are
        // no scanned rows.
        binding.slProductList.setViewState(2)
        ViewClickBinder.bind(binding.tvSave) {
            (viewModel as ScanAddProductVm).showSaveConfirmOrSave()
        }

        (viewModel as ScanAddProductVm).selectedLocationName.observe(this) {
            // A null or empty name hides the location block and shows the no-location text, but
            // the location code text is still formatted with the raw value in both branches.
            if (it.isNullOrEmpty()) {
                binding.llLocationDesc.gone()
                binding.tvNoLocation.visible()
                binding.ivDown.gone(false)
            } else {
                binding.llLocationDesc.visible()
                binding.tvNoLocation.gone()
                binding.ivDown.visible(false)
            }
            binding.tvLocationCode.text = getString(R.string.location_code).format(
                it
            )
        }

        (viewModel as ScanAddProductVm).scanResults.observe(this) {
            if (it.isNullOrEmpty()) {
                binding.slProductList.setViewState(2)
            } else {
                binding.slProductList.setViewState(0)
            }
            // the scanned rows (newest first) are the list's rows
            adapter.setItems(it?.filterNotNull().orEmpty())
            // The whole list is rebound on each emission, not just the rows that changed.
            adapter.notifyDataSetChanged()
        }

        (viewModel as ScanAddProductVm).saveSuccess.observe(this) {
            // Without an attached activity there is nothing to return a result to or finish, so
            // the emission is dropped.
            val activity = activity ?: return@observe
            val ok = it.first
            val locationIds = it.second
            // The result extra is set only when the save succeeded and there is at least one id,
            // e.g. ["a","b"] becomes "a,b". Only a successful save posts here, and the activity
            // then finishes.
            if (ok && !locationIds.isNullOrEmpty()) {
                val result = locationIds.joinToString(",")
                activity.setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("locationObjectIds", result)
                })
            }
            activity.finish()
        }

        // The pair is (has products, request focus), and distinctUntilChanged drops a repeat of
        // the same pair, so focus is requested only when the pair changes.
        observeInFragment(this, (viewModel as ScanAddProductVm).hasProductsFocus.distinctUntilChanged()) {
            val hasProducts = it.first
            if (!hasProducts) {
                binding.slProductList.setViewState(2)
            }
            val requestFocus = it.second
            if(requestFocus){
                FocusUtils.requestFocus(binding.edForceFocus)
            }
        }
        // The loading flag doubles as the scroll switch, and the gesture detector is what sets it.
        observeInFragment(this, (viewModel as ScanAddProductVm).loading.distinctUntilChanged()) {
            scrollEnabled = it
        }
        (viewModel as ScanAddProductVm).requestLocationData()
        // The root view hands touches to the detector below, which flips loading and therefore
        // scrolling.
        binding.rootView.mGestureDetector = gestureDetector
        val rvStock = binding.rvStock
        // The layout manager is kept in a field so the fling handler can ask whether the first row
        // is fully visible.
        rvStock.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean {
                return scrollEnabled
            }
        }.also { layoutManager = it }
        rvStock.adapter = adapter.apply {
            // Found products use a binder that can scroll the list to a position or open the
            // delete dialog for that item.
            register(StockSearchResponse::class.java, StockSearchBinder(
                { rvStock.scrollToPosition(it) },
                { showDeleteResultDialog(item = it) }
            ))
            // Plain barcode strings get a delegate whose stock action deletes by barcode and whose
            // scan action looks the barcode up through selectProductByBrcode.
            ProductNotFoundDelegate().also {
                it.stockListener = { barcode -> showDeleteResultDialog(barcode = barcode) }
                it.scanListener = { barcode -> selectProductByBrcode(barcode) }
            }.apply {
                register(String::class.java, this)
            }
        }
    }

    /**
     * The adapter is created with the fragment, before initViews registers its binders and the
     * scanResults observer fills it.
     */
    private val adapter = MultiTypeAdapter()

    private fun showDeleteResultDialog(
        barcode: String? = null,
        item: StockSearchResponse? = null,
    ) {
        // With neither a barcode nor an item there is nothing to remove, so no dialog is shown.
        if (barcode == null && item == null) return
        val context = activity
        if (context != null) {
            (viewModel as ScanAddProductVm).pauseScan()
            val title =
                AppContextHolder.getAppContext().getString(R.string.product_brcode_delete_result_confirm_title)
            val message =
                StartupHelper.getStringResource(R.string.product_brcode_delete_result_confirm_content)
            // When both a barcode and an item are given, the barcode is the one removed.
            val dialog = ConfirmDialog()
            dialog.arguments = Bundle().apply {
                if (title != null) {
                    putString("title", title)
                }
                putString("content", message)
            }
            // Only the right button removes the product.
            dialog.leftClickListener = {
                if (barcode != null) {
                    (viewModel as ScanAddProductVm).removeProductFromStock(barcode)
                } else if (item != null) {
                    (viewModel as ScanAddProductVm).removeProductFromStock(item)
                }
            }
            dialog.dismissCallback = {
                (viewModel as ScanAddProductVm).resumeScan()
            }
            dialog.rightButtonText =
                AppContextHolder.getAppContext().getString(R.string.product_brcode_delete_result_confirm_text)
            dialog.rightTextColor = Color.parseColor("#F86140")
            dialog.show(context.supportFragmentManager, "")
        }
    }

    /**
     * Only onFling acts; returning false from tap, double tap and scroll leaves those events to
     * the views.
     */
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            AppLogger.logger.log("onFling $velocityY ${e1?.y} ${e2.y}")
            // A missing first event counts as y 0, so the fling is never treated as upward unless
            // y2 is negative, and it falls through to the downward checks.
            val y1 = e1?.y ?: 0f
            val y2 = e2.y
            // An upward fling sets loading to true, and through the observer that turns on list
            // scrolling.
            if (y1 > y2) {
                // 向上滑动
                (viewModel as ScanAddProductVm).loading.value = true
                return true
            }

            // A downward fling with no rows, or with the first row already fully visible, turns
            // scrolling off.
            if ((viewModel as ScanAddProductVm).scanResults.value.isNullOrEmpty()
                || layoutManager?.findFirstCompletelyVisibleItemPosition() == 0){
                (viewModel as ScanAddProductVm).loading.value = false
                return true
            }

            // A downward fling that starts inside the title turns scrolling off too, e.g. a start
            // y of 50 with a title height of 120 gives 50 < 120, so loading becomes false.
            if ((e1?.y?.floatToInt() ?: 0) < (binding as ProductStockAddFragmentBinding).tvTitle.measuredHeight) {
                // 向下滑动
                (viewModel as ScanAddProductVm).loading.value = false
            }

            // 向下滑动
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            return false
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            return false
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            return false
        }
    })

    override fun createViewModel(): ScanAddProductVm {
        // activityViewModels scopes the instance to the host activity, not to this fragment.
        return activityViewModels<ScanAddProductVm>().value
    }

    /**
     * The lookup runs in a coroutine tied to this fragment's lifecycle, and it returns null when
     * no activity is attached.
     */
    fun selectProductByBrcode(brcode: String) {
        lifecycleScope.launch {
            safeRunMain {
                val searchResponse = activity?.let {
                    EditBrcodeActivity.selectProduct(it, brcode)
                }
                // The product is added only when the result's barcode equals the scanned one, e.g.
                // scanning "123" and getting itemBarcode "123". Any other result, or none, just
                // resumes scanning.
                if (searchResponse != null && searchResponse.itemBarcode == brcode) {
                    (viewModel as ScanAddProductVm).addScannedProduct(
                        searchResponse,
                        false
                    )
                } else {
                    (viewModel as ScanAddProductVm).resumeScan(false)
                }
            }
        }
    }
}
