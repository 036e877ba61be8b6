/*
 * Shows the discount's stacking (overlay) setting as a text and edits it in
 * DiscountOverlayActivity. The text comes from the overlayText LiveData of the activity-scoped
 * DiscountOverlayVM. Both rows launch editOverlay, which passes the scope type, the current
 * advanced setting and the discount type. On OK it hands the returned setting to the view model
 * and rebuilds the text.
 */
package com.eltator.discount.ui.edit

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.eltator.baseui.BaseFragment
import com.eltator.discount.api.model.DiscountCategoryType
import com.eltator.discount.databinding.DiscountOverlayModuleBinding
import com.eltator.discount.http.model.AdvancedOverlaySetting
import com.eltator.discount.ui.DiscountOverlayActivity
import com.eltator.discount.ui.vm.DiscountOverlayVM
import kotlinx.coroutines.launch
import unnamed.CommonHelper
import unnamed.setOnThrottleClickListener

class DiscountOverlayModule : BaseFragment<DiscountOverlayModuleBinding>() {
    val viewModel by activityViewModels<DiscountOverlayVM>()

    override fun initViews() {
        val binding = getBinding()
        // The observer is registered before updateOverlayText runs below, so the first text
        // reaches the label.
        viewModel.overlayText.observe(this) { binding.overlayTypeTv.text = it }
        val listener: (View) -> Unit = {
            lifecycleScope.launch { editOverlay() }
        }
        binding.allowDiscount.setOnThrottleClickListener(listener)
        binding.allowAuto.setOnThrottleClickListener(listener)
        viewModel.updateOverlayText()
    }

    private suspend fun editOverlay() {
        val intent = Intent(requireContext(), DiscountOverlayActivity::class.java)
        // If editFormVm or its request value is null, these extras are put as null.
        intent.putExtra("discount_effect_scope_type", viewModel.editFormVm?.editReq?.value?.effectScopeType)
        intent.putExtra("advanced_overlay_setting", viewModel.editFormVm?.editReq?.value?.advancedOverlaySetting)
        intent.putExtra("discount_type", viewModel.discountType)
        // The initiated flag picks the category: true sends AUTO_DISCOUNT and false sends
        // DISCOUNT_CODE.
        if (viewModel.initiated) {
            intent.putExtra("discount_category", DiscountCategoryType.AUTO_DISCOUNT)
        } else {
            intent.putExtra("discount_category", DiscountCategoryType.DISCOUNT_CODE)
        }
        val r = CommonHelper.startFragmentForResult(this, intent)
        if (r.resultCode == Activity.RESULT_OK) {
            val data = r.data
            // The safe cast yields null when the extra is missing or of another type, and that
            // null is still passed to applySetting.
            val setting = data?.getSerializableExtra("advanced_overlay_setting") as? AdvancedOverlaySetting
            viewModel.applySetting(setting)
            viewModel.updateOverlayText()
        }
    }
}
