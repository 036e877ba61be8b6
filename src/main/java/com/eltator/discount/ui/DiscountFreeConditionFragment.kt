/*
 * Lets the user choose one of three conditions (percentage, free or fixed amount) and hands the
 * choice back to the host activity. onCreate copies the arguments into the fields before super
 * runs. initViews then shows the matching mode and wires the tabs and inputs. finishWithResult
 * sends the choice back and closes the activity. mode holds the visible condition, and each
 * show*Mode method sets it. isSubmitted becomes true on any tab tap or edit, and until then the
 * activity is closed with RESULT_CANCELED and no data.
 */
package com.eltator.discount.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.eltator.baseui.BaseFragment
import com.eltator.discount.databinding.DiscountFreeConditionFragmentBinding
import unnamed.MoneyFormatter
import unnamed.clickThrottling

class DiscountFreeConditionFragment : BaseFragment<DiscountFreeConditionFragmentBinding>() {

    /**
     * One of MODE_PERCENTAGE, MODE_FREE or MODE_AMOUNT; it decides which extras finishWithResult
     * writes.
     */
    private var mode = MODE_PERCENTAGE
    /**
     * -1 means no value: a negative number shows an empty field, and a cleared input stores -1
     * again.
     */
    private var percentage: Int? = -1
    private var amount: Long? = -1L
    private var isEditAutoDiscount = false
    private var isEdit = false

    /**
     * Stays false until the user taps a tab or changes an input, so simply opening and leaving
     * returns RESULT_CANCELED.
     */
    private var isSubmitted = false

    override fun initViews() {
        with(binding) {
            titleBar.setOnLeftIconClickCallback {
                finishWithResult()
            }
            // Restores the mode passed in the arguments; any value other than MODE_FREE or
            // MODE_AMOUNT falls back to percentage.
            when (mode) {
                MODE_FREE -> {
                    showFreeMode()
                }
                MODE_AMOUNT -> {
                    showAmountMode()
                }
                else -> {
                    showPercentageMode()
                }
            }
            // Only a non-negative percentage is prefilled, so the default -1 leaves the field
            // empty.
            percentageEdit.setText(this@DiscountFreeConditionFragment.percentage?.takeIf { it >= 0 }?.toString() ?: "")
            symbolTv.text = MoneyFormatter.getDefaultSymbol()
            // Inside with(binding), the names percentage, free and amount refer to binding views,
            // so the fields must be reached through this@DiscountFreeConditionFragment.
            percentage.clickThrottling {
                isSubmitted = true
                showPercentageMode()
            }
            free.clickThrottling {
                isSubmitted = true
                showFreeMode()
            }
            amount.clickThrottling {
                isSubmitted = true
                showAmountMode()
            }

            // The percentage input is set up with the bounds 1 and 99.
            percentageEdit.setIntMode(1, 99, useThousandSeparator = true)
            percentageEdit.onValueChanged = { value ->
                isSubmitted = true
                this@DiscountFreeConditionFragment.percentage = value?.toInt() ?: -1
            }

            amountEdit.onPriceChanged = { value ->
                isSubmitted = true
                this@DiscountFreeConditionFragment.amount = value ?: -1
            }

            // When editing an auto discount, or editing an existing amount condition, this shows
            // viewMask, disables the percentage input and hides the warning.
            if (isEditAutoDiscount || (isEdit && mode == MODE_AMOUNT)) {
                viewMask.isVisible = true
                percentageEdit.isEnabled = false
                tvWarn.isGone = true
            }
        }
    }

    /**
     * Arguments are read before super.onCreate so the fields are set before views are built; a
     * missing key or a value of another type keeps the default, e.g. no TYPE leaves
     * MODE_PERCENTAGE.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.run {
            mode = get(TYPE) as? Int ?: mode
            percentage = get(PERCENTAGE) as? Int ?: percentage
            amount = get(AMOUNT) as? Long ?: amount
            isEditAutoDiscount = get(IS_EDIT_AUTO_DISCOUNT) as? Boolean ?: isEditAutoDiscount
            isEdit = get(IS_EDIT) as? Boolean ?: isEdit
        }
        super.onCreate(savedInstanceState)
    }

    private fun showPercentageMode() {
        mode = MODE_PERCENTAGE
        with(binding) {
            percentageIv.isVisible = true
            freeIv.isInvisible = true
            amountIv.isInvisible = true

            // freeLayout is visible only in percentage mode; the free and amount modes hide it.
            freeLayout.isVisible = true
            amountEditLayout.isGone = true
            val value = this@DiscountFreeConditionFragment.percentage ?: 0
            // A negative stored percentage shows as an empty field rather than "-1".
            if (value < 0) {
                percentageEdit.setText("")
            } else {
                percentageEdit.setText(this@DiscountFreeConditionFragment.percentage.toString())
            }
        }
    }

    private fun showFreeMode() {
        mode = MODE_FREE
        with(binding) {
            percentageIv.isInvisible = true
            freeIv.isVisible = true
            amountIv.isInvisible = true

            // Free mode needs no input, so both input layouts are hidden.
            freeLayout.isGone = true
            amountEditLayout.isGone = true
        }
    }

    private fun showAmountMode() {
        mode = MODE_AMOUNT
        with(binding) {
            percentageIv.isInvisible = true
            freeIv.isInvisible = true
            amountIv.isVisible = true

            freeLayout.isGone = true
            amountEditLayout.isVisible = true

            // Same rule as the percentage input: a negative amount clears the field, otherwise the
            // stored amount is shown as a price.
            val value = this@DiscountFreeConditionFragment.amount ?: 0
            if (value < 0) {
                amountEdit.setText("")
            } else {
                amountEdit.setPrice(this@DiscountFreeConditionFragment.amount)
            }
        }
    }

    /**
     * Called from the title bar's left icon. notBind is false only when editing an existing
     * condition in amount mode. For example, isEdit true, mode 2 and isSubmitted true give
     * RESULT_CANCELED, yet TYPE 2 and AMOUNT are still attached; any other submitted case gives
     * RESULT_OK. Free mode writes only TYPE, and a cleared input sends -1.
     */
    fun finishWithResult() {
        val notBind = !isEdit || mode != MODE_AMOUNT
        requireActivity().run {
            if (isSubmitted) {
                val ret = if (notBind) {
                    Activity.RESULT_OK
                } else {
                    Activity.RESULT_CANCELED
                }
                setResult(ret, Intent().apply {
                    putExtra(TYPE, mode)
                    if (mode != MODE_FREE) {
                        if (mode == MODE_AMOUNT) {
                            putExtra(AMOUNT, amount)
                        } else {
                            putExtra(PERCENTAGE, percentage)
                        }
                    }
                })
            } else {
                setResult(Activity.RESULT_CANCELED)
            }
            finish()
        }
    }

    /**
     * These keys serve both the incoming arguments and the result intent.
     */
    companion object {
        internal const val TYPE = "TYPE"
        internal const val PERCENTAGE = "PERCENTAGE"
        internal const val AMOUNT = "AMOUNT"
        internal const val IS_EDIT_AUTO_DISCOUNT = "is_edit_auto_discount"
        internal const val IS_EDIT = "IS_EDIT"
        internal const val MODE_PERCENTAGE = 0
        internal const val MODE_FREE = 1
        internal const val MODE_AMOUNT = 2
    }

}
