/*
 * Lets the user pick the condition for a discount: none (-1), a minimum amount (0) or a minimum
 * item count (1). The starting type, values and flags come from arguments read in onCreate.
 * initViews builds the option rows and editors, and the show*Mode methods switch the visible rows
 * and set conditionType. finishWithResult reports the chosen condition and its value only if the
 * user changed something, and cancels otherwise.
 */
package com.eltator.discount.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.eltator.baseui.BaseFragment
import com.eltator.discount.databinding.DiscountConditionFragmentBinding
import com.eltator.discount.ui.model.DiscountType
import unnamed.MoneyFormatter
import unnamed.addClickListener

class DiscountConditionFragment : BaseFragment<DiscountConditionFragmentBinding>() {

    private var discountType: DiscountType = DiscountType.PERCENTAGE
    /**
     * -1 means none, 0 amount and 1 count; the show*Mode methods keep it in step with the screen,
     * and finishWithResult returns it.
     */
    private var conditionType: Int = -1
    internal var amountValue: Long = 0L
    private var countValue: Long = 0L
    private var isAutoDiscount: Boolean = true
    private var isEditable: Boolean = true

    /**
     * Set only by user actions: option clicks and editor changes. It decides between RESULT_OK and
     * RESULT_CANCELED.
     */
    internal var confirmed: Boolean = false

    override fun onCreate(bundle: Bundle?) {
        arguments?.apply {
            discountType = get("discount_type") as? DiscountType ?: discountType
            conditionType = get("discount_condition") as? Int ?: conditionType
            amountValue = get("discount_condition_amount_value") as? Long ?: amountValue
            countValue = get("discount_condition_count_value") as? Long ?: countValue
            isAutoDiscount = get("is_auto_discount") as? Boolean ?: isAutoDiscount
            isEditable = get("is_edit_auto_discount") as? Boolean ?: isEditable
        }
        super.onCreate(bundle)
    }

    override fun initViews() {
        val binding = binding
        binding.also {
            // The none option is hidden for automatic discounts and for buy-X-free-Y; only the
            // other manual discount types may have no condition.
            if (isAutoDiscount) {
                it.none.visibility = View.GONE
                it.noneLine.visibility = View.GONE
            } else {
                when (discountType) {
                    DiscountType.BUY_X_FREE_Y -> {
                        it.none.visibility = View.GONE
                        it.noneLine.visibility = View.GONE
                    }
                    else -> {
                        it.none.visibility = View.VISIBLE
                        it.noneLine.visibility = View.VISIBLE
                    }
                }
            }
            it.none.addClickListener {
                confirmed = true
                showNoneMode(binding)
            }
            it.amount.addClickListener {
                confirmed = true
                showAmountMode(binding)
            }
            it.count.addClickListener {
                confirmed = true
                showCountMode(binding)
            }

            it.symbolTv.text = MoneyFormatter.getDefaultSymbol()
            it.amountEdit.setPriceValue(9.9999999999E10)
            it.amountWarnTv.visibility = if(amountValue > 0) View.GONE else View.VISIBLE
            // A stored amount of 0 or less is shown as an empty field, and its warning stays
            // visible until a positive amount is entered.
            it.amountEdit.setPrice(if(amountValue > 0) amountValue else null)
            // Clearing the field stores 0, not null.
            it.amountEdit.onPriceChanged = { result ->
                val p = result
                confirmed = true
                amountValue = p ?: 0
                it.amountWarnTv.visibility = if(p != null && p > 0) View.GONE else View.VISIBLE
            }
            // The count can range from 0 to 999; when no positive count was passed, the editor
            // starts at 0 with its warning shown.
            it.numberEdit.setRange(0, 999)
            if (countValue > 0) {
                it.numberEdit.setNumber(countValue.toInt())
                it.countWarnTv.visibility = View.GONE
            } else {
                it.numberEdit.setNumber(0)
                it.countWarnTv.visibility = View.VISIBLE
            }
            // The count is not stored in a field here; finishWithResult reads numberEdit.value
            // directly when leaving.
            it.numberEdit.valueChangeCallBack = {
                val count = binding.numberEdit.value
                confirmed = true
                binding.countWarnTv.visibility = if(count > 0) View.GONE else View.VISIBLE
            }
            // Any value other than 0 or 1 opens in none mode, and confirmed stays false because
            // these calls are not user clicks.
            when (conditionType) {
                0 -> showAmountMode(it)
                1 -> showCountMode(it)
                else -> showNoneMode(it)
            }
            it.titleBar.setOnLeftIconClickCallback {
                finishWithResult()
            }
            if (isEditable) {
                it.viewMask.visibility = View.VISIBLE
                it.amountEdit.setEnabled(false)
                it.numberEdit.setEnabled(false)
            }
        }
    }

    /**
     * Switching to none keeps amountValue and the count editor's value; they are only left out of
     * the result.
     */
    fun showNoneMode(binding:DiscountConditionFragmentBinding) {
        binding.also {
            it.noneIv.visibility = View.VISIBLE
            it.amountIv.visibility = View.INVISIBLE
            it.countIv.visibility = View.INVISIBLE
            it.amountEditLayout.visibility = View.GONE
            it.countEditLayout.visibility = View.GONE
            conditionType = -1
        }
    }
    fun showAmountMode(binding:DiscountConditionFragmentBinding) {
        binding.also {
            it.amountIv.visibility = View.VISIBLE
            it.noneIv.visibility = View.INVISIBLE
            it.countIv.visibility = View.INVISIBLE
            it.amountEditLayout.visibility = View.VISIBLE
            it.countEditLayout.visibility = View.GONE
            conditionType = 0
        }
    }

    fun showCountMode(binding:DiscountConditionFragmentBinding) {
        binding.also {
            it.countIv.visibility = View.VISIBLE
            it.noneIv.visibility = View.INVISIBLE
            it.amountIv.visibility = View.INVISIBLE
            it.amountEditLayout.visibility = View.GONE
            it.countEditLayout.visibility = View.VISIBLE
            conditionType = 1
        }
    }

    /**
     * Only the active condition's value is returned. The amount is amountValue (kept as the editor
     * changes), and the count is read from the editor at this moment. Mode -1 adds no value.
     */
    fun finishWithResult() {
        val binding = binding
        val context = requireActivity()
        // Without any user change the caller gets RESULT_CANCELED and no extras; for example, type
        // 0 with amountValue 500 is returned only after a click or an edit.
        if (confirmed) {
            context.setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("discount_condition", conditionType)
                when (conditionType) {
                    0 -> putExtra("discount_condition_amount_value", amountValue)
                    1 -> putExtra("discount_condition_count_value", binding.numberEdit.value.toLong())
                }
            })
        } else {
            context.setResult(Activity.RESULT_CANCELED)
        }
        context.finish()
    }
}
