/*
 * Price field built on the thousand-separated number input. It picks float or integer mode from
 * the default currency's fraction digits and reports changes through onPriceChanged.
 */
package com.eltator.common.view

import android.content.Context
import android.util.AttributeSet
import unnamed.MoneyFormatter
import unnamed.NumberUtil

/**
 * 价格输入
 */
class PriceEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ThousandNumberEditView(context, attrs){

    var onPriceChanged: ((Long?) -> Unit)? = null
    override fun setupInput() {
        super.setupInput()
        mode = if (NumberUtil.getFractionDigits(MoneyFormatter.defaultCurrency) > 0) Mode.FLOAT else Mode.INT
        onValueChanged = {
            onPriceChanged?.invoke(if (mode == Mode.INT) intNumber else longCentNumber)
        }
    }

    fun setPriceValue(value: Double) {
        if (NumberUtil.getFractionDigits(MoneyFormatter.defaultCurrency) > 0) {
            setFloatMode(2, 0.0, value)
        } else {
            // toLong truncates toward zero, so 12.9 becomes 12.
            setIntMode(0L, value.toLong(), true)
        }
    }

    fun setPrice(value: Long?) {
        // A null value clears the field instead of formatting.
        value ?: return setText("")
        MoneyFormatter.formatAmount(value, null, false).let {
            setText(it)
        }
    }
}
