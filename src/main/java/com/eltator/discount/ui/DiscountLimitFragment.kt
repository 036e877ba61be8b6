/*
 * Edits three optional limits, each behind a switch: a total count, a per count, and a money
 * amount that exists only for the PERCENTAGE discount type. onCreate reads the discount type
 * before super. initViews reads the three values from the arguments, fills the inputs and
 * switches, and wires listeners that set isEdit and update the fields. submitResult returns only
 * the limits whose switch is on and whose value is positive, or RESULT_CANCELED if nothing was
 * touched. The title-bar back icon always cancels.
 */
package com.eltator.discount.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.eltator.baseui.BaseFragment
import com.eltator.discount.databinding.DiscountLimitFragmentBinding
import com.eltator.discount.ui.model.DiscountType
import unnamed.DimensionUtils
import unnamed.MoneyFormatter
import unnamed.addCheckedListener

class DiscountLimitFragment : BaseFragment<DiscountLimitFragmentBinding>() {

    /**
     * null or 0 means no total limit; the same holds for perValue and amountValue.
     */
    internal var totalValue: Int? = null

    internal var perValue: Int? = null

    internal var amountValue: Long? = null

    /**
     * Set by any switch toggle or value change; submitResult returns data only when it is true.
     */
    internal var isEdit = false

    // 折扣方式
    internal var discountType: DiscountType = DiscountType.PERCENTAGE

    override fun initViews() {
        binding.run {
            val arguments = arguments
            // Bundle getters return 0 for a missing key, so a missing value and an explicit 0 both
            // become null below.
            totalValue = arguments?.getInt(TOTAL_VALUE)
            perValue = arguments?.getInt(PER_VALUE)
            amountValue = arguments?.getLong(AMOUNT_VALUE)
            if (totalValue == 0) totalValue = null
            if (perValue == 0) perValue = null
            if (amountValue == 0L) amountValue = null

            // The title-bar icon discards all changes, unlike the back button, which submits
            // through the activity.
            titleBar.setOnLeftIconClickCallback {
                val exit = {
                    requireActivity().run {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                }
                exit()
            }

            // Both count inputs are set up with the bounds 1 and 99999999, without thousand
            // separators.
            totalEdit.setIntMode(1, 99999999, useThousandSeparator = false)
            perEdit.setIntMode(1, 99999999, useThousandSeparator = false)

            // A total of 0 or null starts with the switch off and the row hidden; otherwise the
            // value is prefilled and the switch is on.
            val total = totalValue ?: 0
            if (total == 0) {
                totalEdit.setText(null)
                totalSwitch.isChecked = false
                setTotalTimesVisible(this, false)
            } else {
                totalEdit.setText(totalValue.toString())
                totalSwitch.isChecked = true
                setTotalTimesVisible(this, true)
            }

            // Turning the switch on puts "1" in the field. Turning it off only hides the row and
            // keeps totalValue, which submitResult then ignores because of the switch check.
            totalSwitch.addCheckedListener { _, isChecked ->
                isEdit = true
                if (isChecked) {
                    setTotalTimesVisible(this, true)
                    // The text is compared first so a field that already reads "1" is not set
                    // again.
                    if (1.toString() != totalEdit.text.toString()) {
                        totalEdit.setText(1.toString())
                    }
                } else {
                    setTotalTimesVisible(this, false)
                }
            }
            totalEdit.onValueChanged = { value ->
                isEdit = true
                totalValue = value?.toInt() ?: 0
            }

            val per = perValue ?: 0
            if (per == 0) {
                perEdit.setText(null)
                perSwitch.isChecked = false
                setPerTimesVisible(this, false)
            } else {
                perEdit.setText(perValue.toString())
                perSwitch.isChecked = true
                setPerTimesVisible(this, true)
            }

            perSwitch.addCheckedListener { _, isChecked ->
                isEdit = true
                if (isChecked) {
                    setPerTimesVisible(this, true)
                    if (1.toString() != perEdit.text.toString()) {
                        perEdit.setText(1.toString())
                    }
                } else {
                    setPerTimesVisible(this, false)
                }
            }
            perEdit.onValueChanged = { value ->
                isEdit = true
                perValue = value?.toInt() ?: 0
            }

            // The amount limit applies only to PERCENTAGE discounts; for any other type its switch
            // is hidden and submitResult never sends it.
            if (discountType == DiscountType.PERCENTAGE) {
                // The switch starts on only when amountValue is non-null and not 0.
                amountSwitch.isChecked = amountValue ?: 0L != 0L
                setAmountVisible(this, amountValue ?: 0L != 0L)
                amountSwitchLayout.isVisible = true

                amountSwitch.addCheckedListener { _, isChecked ->
                    isEdit = true
                    if (isChecked) {
                        setAmountVisible(this, true)
                    } else {
                        setAmountVisible(this, false)
                    }
                }
                symbolTv.text = MoneyFormatter.getDefaultSymbol()
                amountEdit.setPriceValue(99999999999.0)
                amountEdit.setPrice(amountValue)
                amountEdit.onPriceChanged = { value ->
                    isEdit = true
                    amountValue = value ?: 0
                }
            } else {
                setAmountVisible(this, false)
                amountSwitchLayout.isGone = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.run {
            discountType = get(DISCOUNT_TYPE) as? DiscountType ?: discountType
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Example: edited, total switch on with 5, per switch off with 3 gives RESULT_OK with only
     * TOTAL_VALUE 5. With isEdit false, the result is RESULT_CANCELED and no data.
     */
    fun submitResult() {
        binding.run {
            requireActivity().run {
                if (isEdit) {
                    val data = Intent()
                    if (totalSwitch.isChecked && totalValue ?: 0 > 0) {
                        data.putExtra(TOTAL_VALUE, totalValue)
                    }
                    if (perSwitch.isChecked && perValue ?: 0 > 0) {
                        data.putExtra(PER_VALUE, perValue)
                    }

                    if (discountType == DiscountType.PERCENTAGE &&
                        amountSwitch.isChecked && amountValue ?: 0L > 0L
                    ) {
                        data.putExtra(AMOUNT_VALUE, amountValue)
                    }
                    setResult(Activity.RESULT_OK, data)
                } else {
                    setResult(Activity.RESULT_CANCELED)
                }
                finish()
            }
        }
    }

    /**
     * A hidden row gives line0 a top margin from DimensionUtils.dpToPx(0.5F, 8); a visible row
     * sets the margin back to 0.
     */
    private fun setTotalTimesVisible(binding: DiscountLimitFragmentBinding, visible: Boolean) {
        binding.totalTimes.isVisible = visible
        binding.line0.run {
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = if (visible.not()) DimensionUtils.dpToPx(0.5F, 8).toInt() else 0
            layoutParams = lp
        }
    }

    private fun setPerTimesVisible(binding: DiscountLimitFragmentBinding, visible: Boolean) {
        binding.perTimes.isVisible = visible
        binding.line.run {
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = if (visible.not()) DimensionUtils.dpToPx(0.5F, 8).toInt() else 0
            layoutParams = lp
        }
    }

    /**
     * The amount row and its divider line2 are shown and hidden together.
     */
    private fun setAmountVisible(binding: DiscountLimitFragmentBinding, visible: Boolean) {
        binding.amount.isVisible = visible
        binding.line2.isVisible = visible
    }

    companion object {
        private const val TOTAL_VALUE = "TOTAL_VALUE"
        private const val PER_VALUE = "PER_VALUE"
        private const val AMOUNT_VALUE = "AMOUNT_VALUE"
        private const val DISCOUNT_TYPE = "discount_type"
    }

}
