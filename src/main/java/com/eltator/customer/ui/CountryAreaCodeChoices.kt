package com.eltator.customer.ui

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.eltator.common.util.CountryUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Picks a country's dial code from the country table (CountryUtils): a list of "name +code" rows,
 * the row of selectedCode (a region code such as "sg") checked. clickCallback gets the picked
 * (region code, dial code), e.g. ("sg", "65").
 */
class CountryAreaCodeChoices private constructor(private val activity: FragmentActivity) {
    var title: String? = null
    var selectedCode: String? = null
    var clickCallback: ((Pair<String, String>?) -> Unit)? = null

    fun show() {
        activity.lifecycleScope.launch {
            val countries = withContext(Dispatchers.IO) { CountryUtils.queryCountries(activity) ?: emptyList() }
            val rows = countries.map { "${it.name} +${it.dialCode.removePrefix("+")}" }.toTypedArray()
            val checked = countries.indexOfFirst { it.countryCode.equals(selectedCode, ignoreCase = true) }
            AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(rows, checked) { dialog, which ->
                    val country = countries[which]
                    clickCallback?.invoke(country.countryCode.lowercase() to country.dialCode.removePrefix("+"))
                    dialog.dismiss()
                }
                .show()
        }
    }

    companion object {
        fun builder(activity: FragmentActivity, init: CountryAreaCodeChoices.() -> Unit): CountryAreaCodeChoices =
            CountryAreaCodeChoices(activity).apply(init)
    }
}
