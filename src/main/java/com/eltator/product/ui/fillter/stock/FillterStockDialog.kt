/*
 * Edits one stock filter as either a single defined value or a start/end range. The caller sets
 * stockTags, and optionally onTagsConfirmed, before the view is created. The title comes from the
 * concrete tag subtype, and the dialog opens in range mode when a range already exists. Each input
 * writes straight into stockTags as its value changes, so onTagsConfirmed receives the same object
 * the caller supplied, mutated. Switching modes only changes which input group is shown, so values
 * entered in the other mode stay in stockTags.
 */
package com.eltator.product.ui.fillter.stock

import android.os.Bundle
import android.view.View
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.product.databinding.ProductFillterStock2DialogBinding
import com.eltator.product.ui.fillter.BaseFillterStockTags
import com.eltator.product.ui.fillter.FillterActualStock
import com.eltator.product.ui.fillter.FillterDefinedStock
import com.eltator.product.ui.fillter.FillterPromiseStock
import com.eltator.product.ui.fillter.FillterRangeStock
import com.eltator.product.ui.fillter.FillterSaleStock
import com.eltator.product.ui.fillter.FillterUnavaliableStock
import kotlin.math.roundToInt
import unnamed.AppContextHolder
import unnamed.ScreenUtils
import unnamed.bindClick

class FillterStockDialog : BaseDialogFragment<ProductFillterStock2DialogBinding>() {
    /**
     * Called with stockTags when confirm is tapped, just before the dialog dismisses.
     */
    @JvmField
    var onTagsConfirmed: ((BaseFillterStockTags?) -> Unit)? = null

    @JvmField
    var stockTags: BaseFillterStockTags? = null

    //是否是范围模式
    @JvmField
    var rangeMode: Boolean = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val screen = ScreenUtils.getScreenSize(
            AppContextHolder.getAppContext()
        )
        // The height is 88% of the second value from getScreenSize, so a value of 2000 gives a
        // height of 1760.
        setDialogHeight(
            (screen[1] * 0.88f).roundToInt()
        )
        // The title follows the concrete tag type, checked in this order; any other type, or a
        // null stockTags, gets an empty title.
        binding.tvName.text = if (stockTags is FillterPromiseStock) AppContextHolder.getAppContext().getString(
            R.string.product_fillter_promise_stock_title
        )
        else if (stockTags is FillterSaleStock) AppContextHolder.getAppContext().getString(
            R.string.product_fillter_avaliable_stock_title
        )
        else if (stockTags is FillterUnavaliableStock) AppContextHolder.getAppContext() .getString(
            R.string.product_fillter_unavaliable_stock_title
        )
        else if (stockTags is FillterActualStock) AppContextHolder.getAppContext().getString(
            R.string.product_fillter_actual_stock_title
        ) else ""
        // Opens in range mode only when a range was already set; otherwise it uses defined mode,
        // which also covers a null stockTags.
        if (stockTags != null && stockTags!!.rangeStock != null) {
            showRangeMode()
        } else {
            showDefinedMode()
        }
        binding.tvRangeNum.bindClick { showRangeMode() }
        binding.tvDefinedNum.bindClick { showDefinedMode() }
        // The inputs accept integers from -999999999 to 999999999, which all fit in Int, so
        // value.toInt() below keeps the value unchanged.
        binding.etInput.setIntMode(-999999999, 999999999, true)
        // With a null stockTags, the typed value is discarded.
        binding.etInput.setOnValueChanged { value: Long -> stockTags?.definedStock = FillterDefinedStock(value.toInt()) }
        binding.etInput1.setIntMode(-999999999, 999999999, true)
        binding.etInput1.setOnValueChanged { value: Long ->
            if (stockTags?.rangeStock == null) {
                stockTags?.rangeStock = FillterRangeStock()
            }
            stockTags?.rangeStock?.startStock = value.toInt()
        }
        binding.etInput2.setIntMode(-999999999, 999999999, true)
        binding.etInput2.setOnValueChanged { value: Long ->
            if (stockTags?.rangeStock == null) {
                stockTags?.rangeStock = FillterRangeStock()
            }
            stockTags?.rangeStock?.endStock = value.toInt()
        }
        // The callback runs before dismiss; with no callback set, the dialog just closes.
        binding.tvConfirm.bindClick {
            onTagsConfirmed?.invoke(stockTags)
            dismiss()
        }
    }

    /**
     * Marks the defined-value option as checked, shows its input group, and refills etInput from
     * definedStock.stock when one is present.
     */
    fun showDefinedMode() {
        rangeMode = false
        binding.tvDefinedNum.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.common_ic_check_box_selected,
            0
        )
        binding.tvRangeNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.cbRangeNum.visibility = View.GONE
        binding.cbDefinedNum.visibility = View.VISIBLE
        if (stockTags != null) {
            if (stockTags!!.definedStock != null) {
                if (stockTags!!.definedStock?.stock != null) {
                    binding.etInput.setText(stockTags!!.definedStock?.stock!!.toInt().toString())
                }
            }
        }
    }

    /**
     * Does the same as showDefinedMode for the range group. Start and end are restored
     * independently, so a missing end leaves etInput2 as it was.
     */
    fun showRangeMode() {
        rangeMode = true
        binding.tvRangeNum.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.common_ic_check_box_selected,
            0
        )
        binding.tvDefinedNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.cbRangeNum.visibility = View.VISIBLE
        binding.cbDefinedNum.visibility = View.GONE
        if (stockTags != null) {
            if (stockTags!!.rangeStock != null) {
                if (stockTags!!.rangeStock?.startStock != null) {
                    binding.etInput1.setText(stockTags!!.rangeStock?.startStock!!.toInt().toString())
                }
            }
        }
        if (stockTags != null) {
            if (stockTags!!.rangeStock != null) {
                if (stockTags!!.rangeStock?.endStock != null) {
                    binding.etInput2.setText(stockTags!!.rangeStock?.endStock!!.toInt().toString())
                }
            }
        }
    }
}
