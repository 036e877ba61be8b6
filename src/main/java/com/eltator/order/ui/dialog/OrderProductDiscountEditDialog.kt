/*
 * Edits one product discount in a dialog: the discount type, an amount or percentage, and a
 * description of up to 140 characters. onViewCreated reads the starting state from the fragment
 * arguments and configures both the fixed-amount and the percentage input views.
 * updateDiscountMode then shows only the view that matches the type, after which any existing
 * value and description are filled in. The description title shows a live character counter built
 * by buildDescSpan. Saving hands the type, description and a Long value to discountListener and
 * closes the dialog; tapping the blank area closes it without reporting anything.
 */
package com.eltator.order.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.view.View

import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener

import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.order.api.model.detail.DiscountType
import com.eltator.order.databinding.OrderProductDiscountEditBinding
import com.eltator.order.ui.view.InputInfoView

import unnamed.AppContextHolder
import unnamed.DiscountListener
import unnamed.EnterKeyListener
import unnamed.MoneyFormatter
import unnamed.PriceFormatter
import unnamed.SpannableBuilder
import unnamed.getWindowSize

class OrderProductDiscountEditDialog : BaseDialogFragment<OrderProductDiscountEditBinding>(){

    /**
     * 商品价格
     */
    private var productPrice:Long = 0
    private var discountDesc:String = ""
    /**
     * Starts at -1. Every prefill check needs a value above zero, so both -1 and 0 leave the
     * inputs empty.
     */
    private var discountValue:Long = -1
    /**
     * Compared as a string against DiscountType.FIX_DISCOUNT.type; any other string is handled as
     * the percentage mode.
     */
    private var discountType = DiscountType.FIX_DISCOUNT.type
    val percentSymbol:String = "%"
    private val maxDescLength = 140
    var discountListener:DiscountListener?=null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogHeight(getWindowSize()[1])
        productPrice = arguments?.getLong("PRODUCT_PRICE") ?: 0
        discountDesc = arguments?.getString("DISCOUNT_DES") ?: ""
        // Bundle.getLong returns 0 for a missing key, so the -1 fallback applies only when there
        // are no arguments at all.
        discountValue = arguments?.getLong("DISCOUNT_VALUE") ?: -1
        discountType = arguments?.getString("DISCOUNT_TYPE") ?: DiscountType.FIX_DISCOUNT.type
        binding.discountTypeText.text = if (discountType==DiscountType.FIX_DISCOUNT.type) AppContextHolder.getContext().resources.getString(R.string.order_product_discount_type_fixed) else AppContextHolder.getContext().resources.getString(R.string.order_product_discount_type_percent)

        binding.percentDiscountView.isVisible = true
        binding.discountContainer.setOnClickListener {
        }

        binding.fixDiscountView.run {
            setNumericInput()
            setEditTip(MoneyFormatter.getDefaultSymbol())
            setFormatStr { it.toLong() }
            // Accepts an amount up to the product price. Text that is not a whole number counts as
            // 0 and so passes. With productPrice 500, an input of 500 passes and 501 fails.
            setPredicate {

                val isValid = productPrice >= (it.toLongOrNull() ?: 0L)
                Pair(isValid, "")
            }
            // Sets the view's message to the over-price tip, formatted with the product price.
            inputText = String.format(AppContextHolder.getContext().resources.getString(R.string.order_product_discount_over_error_tips),
                PriceFormatter.format(productPrice, null, false, 7))
        }

        binding.percentDiscountView.run {
            setEditInputType(InputType.TYPE_CLASS_NUMBER)
            setLoseFocusCallBack { onTaxRateLooseFocusCallback(this) }
            setPredicate {
                // Caps the percentage at 100; text that cannot be parsed is treated as 0 and
                // accepted.
                val value = (it.toDoubleOrNull() ?: 0.0) <= 100.0
                Pair(value, "")
            }
        }


        binding.run {
            discountDecTitle.text = buildDescSpan()
            discountDecContent.filters = arrayOf(InputFilter.LengthFilter(maxDescLength))


            // The counter is rebuilt on every edit and again on focus loss, so it keeps matching
            // the text.
            discountDecContent.addTextChangedListener {
                discountDecTitle.text = buildDescSpan()
            }
            discountDecContent.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    discountDecTitle.text = buildDescSpan()
                }
            }

            discountDecContent.setOnEditorActionListener(EnterKeyListener())
        }

        // Must run before the prefill below, because it resets the visible input view and would
        // clear a value set earlier.
        updateDiscountMode()

        if (discountType == DiscountType.FIX_DISCOUNT.type) {
            if (discountValue > 0) {
                binding.fixDiscountView.setEditTextValue(formatFixDiscountAmount(discountValue))
            }
        } else {
            if(discountValue > 0) {
                // A stored value of 15 is shown as "15%".
                binding.percentDiscountView.setEditTextValue(
                    "${discountValue}${percentSymbol}"
                )
            }
        }

        // setText also fires the text-changed listener attached above, which rebuilds the counter
        // as well.
        if(discountDesc.isNotEmpty()){
            binding.discountDecContent.setText(discountDesc)
            binding.discountDecTitle.text = buildDescSpan()
        }

        binding.save.setOnClickListener {
            saveBtnComplete()
        }

        binding.fixDiscountView.post{
            if (discountValue > 0) {
                if(discountType==DiscountType.FIX_DISCOUNT.type) {
                    binding.discountContainer.performClick()
                }
            }
        }
        // Tapping outside the panel closes the dialog without calling the listener.
        binding.blankView.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * In fixed mode, the value is the input view's formatted value if that is a Long, otherwise 0.
     * In percentage mode, the raw input is parsed as a whole number, so "12.5" or an empty field
     * gives 0. The listener is called before the dialog is dismissed, and nothing is reported if
     * the listener is null.
     */
    private fun saveBtnComplete(){
        discountListener?.onDiscountComplete(
            discountType,
            binding.discountDecContent.text.toString(),
            if (isFixDiscountMode()) {
               binding.fixDiscountView.inputFormatValue as? Long ?: 0
            } else {
                binding.percentDiscountView.getInputValue().toLongOrNull() ?: 0
            }
        )
        dismissAllowingStateLoss()
    }

    /**
     * Builds the title "<description label>(n/140)", where n is the length of the trimmed
     * description, so leading and trailing spaces are not counted even though the length filter
     * counts them. Only when n is exactly 140 is a foreground colour set before the "/140)" tail
     * is appended. The result is read from SpannableBuilder.builder after create(). With 20
     * characters typed, the title ends in "(20/140)".
     */
    private fun buildDescSpan() : SpannableStringBuilder {
        var text =binding.discountDecContent.text.toString().trim()
        if(!text.isNullOrEmpty() && text.length == maxDescLength){
            SpannableBuilder().apply {
                append(AppContextHolder.getContext().resources.getString(R.string.draft_discount_desc))
                append("(")
                append(maxDescLength.toString())
                foregroundColor = Color.parseColor("#F86140")
                append("/${maxDescLength})")
                create()
            }
            return SpannableBuilder.builder
        }else{
            SpannableBuilder().apply {
                append(AppContextHolder.getContext().resources.getString(R.string.draft_discount_desc))
                append("(")
                append(text.length.toString())
                append("/${maxDescLength})")
                create()
            }
            return SpannableBuilder.builder
        }
    }

    /**
     * Shows only the input view for the current type and resets it, then updates the type label to
     * match.
     */
    private fun updateDiscountMode() {
        if (discountType==DiscountType.FIX_DISCOUNT.type) {
            binding.fixDiscountView.isVisible = true
            binding.fixDiscountView.reset()
            binding.percentDiscountView.isVisible = false
        } else {
            binding.fixDiscountView.isVisible = false
            binding.percentDiscountView.reset()
            binding.percentDiscountView.isVisible = true
        }
        binding.discountTypeText.text = if (discountType==DiscountType.FIX_DISCOUNT.type) AppContextHolder.getContext().resources.getString(R.string.order_product_discount_type_fixed) else AppContextHolder.getContext().resources.getString(R.string.order_product_discount_type_percent)
    }


    private fun isFixDiscountMode(): Boolean = (discountType==DiscountType.FIX_DISCOUNT.type)

    private fun formatFixDiscountAmount(
        value: Long,
    ): String {
        // Used only to format the stored amount for the fixed-amount prefill.
        return PriceFormatter.format(value, null, false, 5)
    }

    private fun onTaxRateLooseFocusCallback(
        inputInfoView: InputInfoView
    ) {

    }
}
