/*
 * Dialog that asks its view model whether enterprise info exists and closes itself as soon as
 * epInfoLiveData holds a non-null value. Its size fields are worked out once, at construction.
 */
package com.eltator.shopmanage.ui.dialog

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.framework.common.ext.dpToPx
import com.eltator.shopmanage.databinding.ShopmanageSelectEpDialogBinding
import com.eltator.shopmanage.ui.SelectEpFragment
import com.eltator.shopmanage.ui.vm.SelectEpActVm
import kotlin.math.roundToInt
import unnamed.AppContextHolder
import unnamed.ScreenUtils

class SelectEpDialog :
    BaseMvvmDialogFragment<ShopmanageSelectEpDialogBinding, SelectEpActVm>() {
    val dialogHeight: Int

    val dialogWidth: Int

    init {
        // Index 1 of the screen size is taken as the height: 80% of it minus 40dp, e.g. 2000px at
        // 3x density gives 1600 − 120 = 1480.
        val height = (ScreenUtils.getScreenSize(
            AppContextHolder.getAppContext()
        )[1] * 0.8).minus(40.dpToPx())
        AppContextHolder.getAppContext()
        // system status bar height, 0 when the dimension is missing
        val statusBarHeight = try {
            // getIdentifier returns 0 when the name is not found, so a missing dimension also
            // yields 0.
            val identifier = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            if (identifier > 0) Resources.getSystem().getDimensionPixelSize(identifier) else 0
        } catch (e: Resources.NotFoundException) {
            0
        }
        // Continuing the example, a 75px status bar leaves 1405 after rounding.
        dialogHeight = height.minus(statusBarHeight).roundToInt()
        dialogWidth = 270.dpToPx()
    }

    class SelectEpDialogRefs(val fragment: SelectEpFragment, val dialog: SelectEpDialog)

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        viewModel.checkHasEpInfo(false)
        /**
         * dismissAllowingStateLoss lets the dialog close even when the value arrives after state
         * has been saved.
         */
        viewModel.epInfoLiveData.observe(this) { value: Any? ->
            if (value != null) {
                dismissAllowingStateLoss()
            }
        }
    }
}
