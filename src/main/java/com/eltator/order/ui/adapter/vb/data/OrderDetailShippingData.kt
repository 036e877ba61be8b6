/*
 * Builds the display text for an order's express company and tracking code. The case with both
 * values and the case with only a code go through SpannableBuilder with one colour and bold. They
 * then read the styled text from the class-level SpannableBuilder.result after build().
 */
package com.eltator.order.ui.adapter.vb.data

import android.graphics.Color
import android.text.SpannableStringBuilder
import com.eltator.admin.R
import unnamed.AppContextHolder
import unnamed.Initializer
import unnamed.SpannableBuilder

data class OrderDetailShippingData(
    val expressCode: String?,
    val expressCompany: String?
) : Initializer {


    // Company and code, company only, placeholder and code, or null when both are empty
    fun getExpressDisplay(): CharSequence? {
        return if (expressCompany.isNullOrEmpty() && expressCode.isNullOrEmpty()) {
            null
        } else if (!expressCompany.isNullOrEmpty() && !expressCode.isNullOrEmpty()) {
            val builder = SpannableBuilder()
            // A full-width colon joins company and code, so company X with code 123 gives X：123.
            builder.append("${expressCompany}\uff1a")
            builder.append(expressCode.toString())
            builder.foregroundColor = Color.parseColor("#242833")
            builder.isBold = true
            builder.build()
            SpannableBuilder.result
        } else if (!expressCompany.isNullOrEmpty()) {
            // A company without a code comes back as plain, unstyled text.
            SpannableStringBuilder(expressCompany)
        } else {
            val builder = SpannableBuilder()
            // With no company, a resource string is placed in front of the code.
            builder.append(AppContextHolder.getAppContext().resources.getString(R.string.order_express_info_holder))
            builder.append(expressCode.toString() )
            builder.foregroundColor = Color.parseColor("#242833")
            builder.isBold = true
            builder.build()
            SpannableBuilder.result
        }
    }

}
