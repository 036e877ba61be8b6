package com.eltator.product.ui

import android.content.Context
import androidx.fragment.app.Fragment
import com.eltator.common.ui.selector.countrycode.SelectCountryCodeDialog

/**
 * Country chooser for a product field: shows the common country list and reports the picked
 * country's code to the option's callback as a [ChooseCountryPopAction.ConfirmAction].
 */
class ChooseCountryPopView private constructor(
    private val context: Context,
    private val option: ChooseCountryPopOption
) {
    /** Shows the chooser over the given fragment's screen. */
    fun showFromContext(fragment: Fragment) {
        val dialog = SelectCountryCodeDialog()
        dialog.callback = { pos ->
            // The position indexes the dialog's currently filtered country list.
            dialog.getViewModel().countryCodes.getOrNull(pos)?.let {
                option.callback(ChooseCountryPopAction.ConfirmAction(it.countryCode))
            }
        }
        dialog.showFromContext(fragment.context ?: context)
    }

    companion object {
        fun create(context: Context, option: ChooseCountryPopOption) = ChooseCountryPopView(context, option)
    }
}
