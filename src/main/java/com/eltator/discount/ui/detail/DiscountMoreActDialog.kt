/*
 * Offers extra actions for the discount held in the activity-scoped DiscountDetailVm. The delete,
 * disable and activate rows get listeners built from the detail value read once at creation. The
 * get-URL row is made visible only when channel is 0 and promotionCodeCount is 1.
 */
package com.eltator.discount.ui.detail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.eltator.baseui.BaseDialogFragment
import com.eltator.discount.databinding.DiscountDetailMoreActDialogBinding
import com.eltator.discount.ui.detail.vm.DiscountDetailVm
import unnamed.CustomerUiCallback
import unnamed.DateConfirmClickListener
import unnamed.DiscountMoreActClickListener2
import unnamed.ViewClickBinder
import unnamed.observeInFragment

/**
 * Description: 折扣码更多操作弹框
 */
class DiscountMoreActDialog : BaseDialogFragment<DiscountDetailMoreActDialogBinding>() {
    private val viewModel by activityViewModels<DiscountDetailVm>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        observeInFragment(this, viewModel.detailInfo, CustomerUiCallback(this, 26))
        val value = viewModel.detailInfo.value
        value.run {
            // If nothing has loaded yet, value is null, so both flags are false and the URL row
            // keeps its layout visibility.
            val isManualCode = this ?.channel == 0
            val isSingleCode = this ?.promotionCodeCount == 1
            if (isManualCode && isSingleCode) {
                binding.clGetUrl.isVisible = true
            }
        }
        // Each listener receives the snapshot read above, which may be null, rather than a live
        // reference to detailInfo.
        ViewClickBinder.bind(binding.clDelete, DiscountMoreActClickListener2(value, this, 0))
        ViewClickBinder.bind(binding.clDisable, DiscountMoreActClickListener2(value, this, 1))
        ViewClickBinder.bind(binding.clActive, DiscountMoreActClickListener2(value, this, 2))
        binding.clGetUrl.setOnClickListener(DateConfirmClickListener(this, 3))
    }

}
