/*
 * Shows a discount's usage limits (total count, per-user count and, for percentage discounts, a
 * maximum benefit) as up to three rows, and edits them in DiscountLimitActivity. The values live
 * in the activity-scoped DiscountLimitVM, so other fragments of the same activity share them. All
 * three rows launch editLimits, which sends the current values out and waits for the result. On OK
 * it stores the positive values back, merges a DiscountEditReq into the edit form and redraws the
 * rows through updateLimitViews.
 */
package com.eltator.discount.ui.edit

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.discount.databinding.DiscountLimitModuleBinding
import com.eltator.discount.http.model.DiscountEditReq
import com.eltator.discount.ui.DiscountLimitActivity
import com.eltator.discount.ui.model.DiscountType
import com.eltator.discount.ui.vm.DiscountLimitVM
import kotlinx.coroutines.launch
import unnamed.AppContextHolder
import unnamed.CommonHelper
import unnamed.MoneyFormatter
import unnamed.setOnThrottleClickListener

class DiscountLimitModule : BaseFragment<DiscountLimitModuleBinding>() {
    val viewModel by activityViewModels<DiscountLimitVM>()

    override fun initViews() {
        val binding = getBinding()
        val listener: (View) -> Unit = {
            lifecycleScope.launch { editLimits(binding) }
        }
        binding.limit.setOnThrottleClickListener(listener)
        binding.limit2.setOnThrottleClickListener(listener)
        binding.limit3.setOnThrottleClickListener(listener)
        // Draws the rows from whatever the view model already holds; editLimits calls this again
        // after each accepted edit.
        binding.updateLimitViews()
    }

    private fun DiscountLimitModuleBinding.updateLimitViews() {
        // With no limits at all, the first row shows a "no limit" label and stays visible, so
        // there is still something to tap.
        if (
            viewModel.publishLimit == null &&
            viewModel.acquireLimit == null &&
            viewModel.maxBenefit == null
        ) {
            limitTypeTv.setText(R.string.discount_no_limit)
            limit.visibility = View.VISIBLE
            limit2.visibility = View.GONE
            limit3.visibility = View.GONE
        } else {
            if (viewModel.publishLimit == null) {
                limit.visibility = View.GONE
            } else {
                limitTypeTv.text = getString(R.string.discount_total_x_times, (viewModel.publishLimit ?: 0).toString())
                limit.visibility = View.VISIBLE
            }
            if (viewModel.acquireLimit == null) {
                limit2.visibility = View.GONE
            } else {
                limitType2Tv.text = getString(R.string.discount_per_x_times, (viewModel.acquireLimit ?: 0).toString())
                limit2.visibility = View.VISIBLE
            }
            // The max-benefit row applies only to percentage discounts with a positive amount; for
            // example, a non-percentage type with maxBenefit 500 gives null here and the row is
            // hidden.
            val maxDiscount = if (viewModel.discountType == DiscountType.PERCENTAGE && (viewModel.maxBenefit ?: 0L) > 0L) {
                AppContextHolder.getContext().getString(
                    R.string.dicount_detail_max_discount_amount,
                    MoneyFormatter.formatAmount(viewModel.maxBenefit ?: 0L),
                )
            } else {
                null
            }
            if (viewModel.maxBenefit == null || maxDiscount == null) {
                limit3.visibility = View.GONE
            } else {
                limitType3Tv.text = maxDiscount
                limit3.visibility = View.VISIBLE
            }
        }
    }

    private suspend fun editLimits(binding: DiscountLimitModuleBinding) {
        val intent = Intent(requireContext(), DiscountLimitActivity::class.java)
        intent.putExtra("discount_type", viewModel.discountType)
        intent.putExtra("TOTAL_VALUE", viewModel.publishLimit)
        intent.putExtra("PER_VALUE", viewModel.acquireLimit)
        if (viewModel.discountType == DiscountType.PERCENTAGE) {
            intent.putExtra("AMOUNT_VALUE", viewModel.maxBenefit)
        }
        val r = CommonHelper.startFragmentForResult(this, intent)
        val data = r.data
        // Any other result code leaves the view model and the rows unchanged.
        if (r.resultCode == Activity.RESULT_OK) {
            // Missing extras read as 0, which the takeIf checks below turn into null, meaning no
            // limit.
            val total = data?.getIntExtra("TOTAL_VALUE", 0)
            val per = data?.getIntExtra("PER_VALUE", 0)
            val maxBenefit = if (viewModel.discountType == DiscountType.PERCENTAGE) {
                data?.getLongExtra("AMOUNT_VALUE", 0)
            } else {
                null
            }
            // Only positive values are kept; for example, total 0 and per 3 give publishLimit null
            // and acquireLimit 3.
            viewModel.publishLimit = total?.takeIf { it > 0 }
            viewModel.acquireLimit = per?.takeIf { it > 0 }
            viewModel.maxBenefit = maxBenefit?.takeIf { it > 0 }
            // The request encodes "no limit" as -1 and sets userLimitedType to 1 when either count
            // is set; publishLimit null with acquireLimit 3 gives 1, -1 and 3. If editFormVm is
            // null, nothing is merged, but the view model still keeps the new values.
            viewModel.editFormVm?.mergeRequest(DiscountEditReq(
                userLimitedType = if ((viewModel.publishLimit != null) || (viewModel.acquireLimit != null)) 1 else 0,
                publishNum = viewModel.publishLimit ?: -1,
                acquirePerUserLimit = viewModel.acquireLimit ?: -1,
                maxBenefitAmount = if (viewModel.discountType == DiscountType.PERCENTAGE) (viewModel.maxBenefit ?: -1L) else null,
            ), true)
            binding.updateLimitViews()
        }
    }
}
