/*
 * Launches a country picker screen from a fragment and suspends until it returns, turning the
 * returned Intent into a SelectCountryResult or null. selectCountry packs the title, the current
 * DiscountCountryType and the chosen country codes into extras. createInitialFragment hands those
 * extras to DiscountSelectCountryFragment, and the back key goes through that fragment's
 * finishWithResult.
 */
package com.eltator.discount.ui

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.common.databinding.CommonFragmentContainerBinding
import com.eltator.discount.ui.model.DiscountCountryType
import unnamed.CommonHelper

class DiscountSelectCountryActivity : BaseActivity<CommonFragmentContainerBinding>() {

    companion object {
        suspend fun selectCountry(
            fragment: Fragment,
            type: DiscountCountryType,
            selectedCountryCodes: ArrayList<String>
        ): SelectCountryResult? {
            val intent = Intent(
                fragment.requireContext(),
                DiscountSelectCountryActivity::class.java
            )
                .putExtra(
                    "TITLE",
                    fragment.getString(R.string.discount_specify_area)
                )
                .putExtra("SELECT", type)
                .putStringArrayListExtra("SELECTED_COUNTRY_CODES", selectedCountryCodes)
            val result = CommonHelper.startFragmentForResult(
                fragment,
                intent
            )
            // Anything but RESULT_OK yields null. With OK, a missing data Intent or extra falls
            // back to ALL and an empty list, so neither field is ever null.
            return if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val type =
                    (data?.getSerializableExtra("SELECT") as? DiscountCountryType)
                        ?: DiscountCountryType.ALL
                val selectedCountryCodes =
                    data?.getStringArrayListExtra("SELECTED_COUNTRY_CODES") ?: arrayListOf()
                SelectCountryResult(
                    type,
                    selectedCountryCodes
                )
            } else {
                null
            }
        }

    }

    private var fragment: DiscountSelectCountryFragment? = null

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment>? {
        // The intent extras become the fragment's arguments unchanged, and the fragment is kept so
        // onBackPressed can reach it.
        fragment = DiscountSelectCountryFragment().apply {
            arguments = intent.extras
        }
        return R.id.fragment_container to fragment!!
    }

    /**
     * super is not called, so back never finishes the activity by default; finishWithResult picks
     * the result and finishes it, and nothing happens if no fragment exists.
     */
    override fun onBackPressed() {
        if (fragment != null) {
            fragment!!.finishWithResult()
        }
    }

    data class SelectCountryResult(
        val type: DiscountCountryType,
        val selectedCountryCodes: ArrayList<String>
    )
}
