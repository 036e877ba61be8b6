/*
 * Shows the auto-discount condition row and lets the user edit it in
 * AutoDiscountConditionActivity, using a view model scoped to the host activity. A tap launches a
 * coroutine that waits for selectCondition and then redraws with updateConditionView, so the row
 * shows whatever selectCondition wrote back. selectCondition puts the view model's discount type,
 * benefit type, conditions and limit into the intent. On an OK result it copies the returned
 * values back and merges a partial DiscountEditReq into the edit form's view model.
 */
package com.eltator.discount.ui.edit.auto

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.baseui.BaseViewModel
import com.eltator.discount.api.model.DiscountCategoryType
import com.eltator.discount.databinding.AutoDiscountConditionModuleBinding
import com.eltator.discount.http.model.ActivityBenefitConditionDTO
import com.eltator.discount.http.model.DiscountEditReq
import com.eltator.discount.ui.edit.auto.vm.AutoDiscountConditionVM
import com.eltator.discount.ui.model.DiscountType
import kotlinx.coroutines.launch
import unnamed.DiscountBenefitText
import unnamed.ViewClickBinder
import unnamed.CommonHelper

class AutoDiscountConditionModule : BaseMvvmFragment<AutoDiscountConditionModuleBinding, AutoDiscountConditionVM>() {

    /**
     * Sent as the first-edit flag on the next launch. It is cleared when the form is already ready
     * at init or after the first launch, so at most one launch carries true.
     */
    private var isFirstEditCondition = true

    override fun initViews() {
        if ((viewModel as AutoDiscountConditionVM).isFormReady()) {
            isFirstEditCondition = false
        }
        val finalBinding = binding as AutoDiscountConditionModuleBinding
        finalBinding.discountCondition.visibility = View.VISIBLE
        finalBinding.conditionWarnIv.visibility = View.GONE

        updateConditionView(finalBinding)

        // Because the redraw follows selectCondition inside the coroutine, it runs only after the
        // launched screen returns.
        ViewClickBinder.bind(finalBinding.discountCondition) {
            lifecycleScope.launch {
                selectCondition()
                updateConditionView(finalBinding)
            }
        }
    }

    /**
     * Returns the chosen benefit type, or -1 when the result is not OK or has no data. It also
     * returns -1 when the form was already ready, in which case nothing is copied back.
     */
    suspend fun selectCondition(): Int {
        val conditionVm = viewModel as AutoDiscountConditionVM

        val intent = Intent(requireContext(), AutoDiscountConditionActivity::class.java)
        intent.putExtra("discount_type", conditionVm.discountType)
        intent.putExtra("discount_condition", conditionVm.benefitType)
        intent.putExtra("auto_is_first_edit_condition", isFirstEditCondition)
        isFirstEditCondition = false
        conditionVm.benefitConditions?.let {
            intent.putExtra("auto_discount_condition_info", it)
        }
        // The never-over flag is sent only when a limit exists: 0 sends true, any other number
        // sends false.
        if (conditionVm.maxAccumulateNum != null) {
            intent.putExtra("auto_discount_condition_never_over", conditionVm.maxAccumulateNum == 0)
        }

        intent.putExtra("auto_discount_create", !conditionVm.isFormReady())

        val result =
            CommonHelper.startFragmentForResult(this, intent)
        if (result.resultCode == Activity.RESULT_OK) {
            if (conditionVm.isFormReady()) {
                return -1
            }
            val data: Intent? = result.data
            if (data != null) {
                val condition = data.getIntExtra("discount_condition", -1)
                // A cast that fails because the value is not an ArrayList leaves the conditions
                // null.
                val conditionInfo = data.getSerializableExtra("auto_discount_condition_info")
                    as? ArrayList<ActivityBenefitConditionDTO>
                // "never over" maps to 0, otherwise 1
                val unLimit = if (data.hasExtra("auto_discount_condition_never_over")) {
                    if (data.getBooleanExtra("auto_discount_condition_never_over", false)) 0 else 1
                } else {
                    null
                }
                conditionVm.benefitType = condition
                conditionVm.benefitConditions = conditionInfo
                unLimit?.let {
                    conditionVm.maxAccumulateNum = it
                }
                // FIXED_AMOUNT with no limit sends 1. For example, an absent extra with a previous
                // null limit gives 1, while a returned true gives 0.
                val limitNum =
                    if (conditionVm.discountType == DiscountType.FIXED_AMOUNT && conditionVm.maxAccumulateNum == null) {
                        1
                    } else {
                        conditionVm.maxAccumulateNum
                    }
                val patch = DiscountEditReq(
                    benefitConditions = conditionInfo,
                    maxAccumulateNum = limitNum
                )
                // If editFormVm is null, nothing is merged, though this view model still keeps the
                // new values.
                conditionVm.editFormVm?.mergeRequest(patch, true)
                return condition
            }
        }
        return -1
    }

    /**
     * With a valid view model and at least one condition, the text is the non-blank descriptions
     * joined by commas, so "A", "", "B" gives "A,B". Otherwise benefitType 0 or 1 picks a prompt,
     * and other values leave the text as is.
     */
    fun updateConditionView(binding: AutoDiscountConditionModuleBinding) {
        val conditionVm = viewModel as AutoDiscountConditionVM
        if (conditionVm.isValid() && conditionVm.benefitConditions.isNullOrEmpty().not()) {
            binding.conditionWarnIv.visibility = View.GONE
            val discountType = conditionVm.discountType?.value
            val categoryType = DiscountCategoryType.AUTO_DISCOUNT
            val maxRestrictAmount = conditionVm.maxAccumulateNum
            val conditionText = StringBuilder("")
            conditionVm.benefitConditions?.forEachIndexed { index, item ->
                val description =  DiscountBenefitText.getBenefitDescription(item,discountType,categoryType,maxRestrictAmount)
                if (description.isNullOrBlank().not()) {
                    if (conditionText.isNotEmpty()) {
                        conditionText.append(",")
                    }
                    conditionText.append(description)
                }
            }
            val conditionName = conditionText.toString()
            binding.conditionValueTv.text = conditionName
        } else {
            binding.conditionWarnIv.visibility = View.VISIBLE
            val benefitType = (viewModel as AutoDiscountConditionVM).benefitType
            if (benefitType == 0) {
                binding.conditionValueTv.setText(R.string.auto_discount_need_buy_price)
            } else if (benefitType == 1) {
                binding.conditionValueTv.setText(R.string.auto_discount_need_buy_count)
            }
        }
        // The warning icon ends up following isValid alone.
        binding.conditionWarnIv.visibility = if (conditionVm.isValid()) View.GONE else View.VISIBLE
    }

    /**
     * Activity scope makes every fragment of the host activity share this instance.
     */
    override fun createViewModel(): AutoDiscountConditionVM {
        return activityViewModels<AutoDiscountConditionVM>().value
    }
}
