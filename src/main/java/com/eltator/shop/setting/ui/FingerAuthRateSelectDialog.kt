/*
 * Shows a five-row picker for the auto-lock delay, mapping between row positions and stored values
 * in both directions. onCreate seeds the selection from the SELECTED_RATE argument, and confirming
 * passes the mapped value to rateCallback before dismissing.
 */
package com.eltator.shop.setting.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.eltator.baseui.BaseDialogFragment
import com.eltator.framework.ui.picker.dataPicker.PickerView
import com.eltator.shop.databinding.ShopDialogAutoLockSelectBinding

import unnamed.FingerRateItem
import unnamed.click

/**
 * 指纹身份权限自动锁定时间选择弹窗
 */
class FingerAuthRateSelectDialog : BaseDialogFragment<ShopDialogAutoLockSelectBinding>() {

    private class RatePickerAdapter : PickerView.Adapter<PickerView.PickerItem>() {
        /**
         * The rows are indexed 0 to 4, and each FingerRateItem is built from its index and 0.
         */
        override fun getItem(index: Int): PickerView.PickerItem {
            return FingerRateItem(index, 0)
        }

        override fun getCount(): Int {
            return 5
        }
    }

    internal var selectedRate = 0L
    var rateCallback: ((Long) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.run {
            // Only a Long argument is taken, and any other type keeps the default 0.
            selectedRate = (get(SELECTED_RATE) as? Long) ?: selectedRate
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogHeight(WindowManager.LayoutParams.WRAP_CONTENT)
        binding.picker.adapter = RatePickerAdapter()
        // Positions 3 and 4 stand for 5 and 10 minutes
        binding.picker.selectedItemPosition = (when (selectedRate) {
            5L -> 3
            10L -> 4
            else -> selectedRate.toInt()
        })
        // The reverse mapping stores rows 0 to 2 as their own index, so row 2 gives 2L, row 3
        // gives 5L and row 4 gives 10L.
        binding.picker.setOnSelectedItemChangedListener { picker, oldVal, newVal ->
            selectedRate = when (newVal) {
                3 -> 5L
                4 -> 10L
                else -> newVal.toLong()
            }
        }
        binding.tvConfirm.click {
            // The callback receives the mapped value, not the row position.
            rateCallback?.invoke(selectedRate)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val SELECTED_RATE = "SELECTED_RATE"
    }
}
