/*
 * Edits a discount's country scope and its optional minimum price, keeping all state in a view
 * model scoped to the host activity. The price switch and amount field push changes through
 * updatePriceRange as they happen. The country row opens a suspending picker, copies its result
 * into the view model, calls submitCountry and then redraws the summary and warning icon through
 * refreshCountryViews.
 */
package com.eltator.discount.ui.edit

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.baseui.BaseViewModel
import com.eltator.discount.databinding.DiscountCountryModuleBinding
import com.eltator.discount.http.model.DiscountAreaCode
import com.eltator.discount.ui.DiscountSelectCountryActivity
import com.eltator.discount.ui.model.DiscountCountryType
import com.eltator.discount.ui.vm.DiscountCountryVM
import kotlinx.coroutines.launch
import unnamed.MoneyFormatter
import unnamed.ViewClickBinder

class DiscountCountryModule : BaseFragment<DiscountCountryModuleBinding>() {
    val viewModel: DiscountCountryVM by activityViewModels()

    companion object {
        // Takes the binding and module as arguments, so either caller can pass its own pair. For
        // example, LOCATION with 3 area codes gives the "specify x location" text with 3, while a
        // null or empty list gives the plain prompt and shows the warning.
        fun refreshCountryViews(binding: DiscountCountryModuleBinding, module: DiscountCountryModule) {
            binding.countryTypeTv.text = when (module.viewModel.countryType) {
                DiscountCountryType.LOCATION -> {
                    val count = module.viewModel.freeShippingAreaCodes?.size ?: 0
                    if (count == 0) BaseViewModel.getAppResources().getString(R.string.discount_specify_location) else BaseViewModel.getAppResources().getString(R.string.discount_specify_x_location, count)
                }
                else -> BaseViewModel.getAppResources().getString(R.string.discount_all_country)
            }
            val config = module.viewModel
            // The warning is shown only while a location type has no area selected
            binding.warnIv.visibility = if (config.countryType == DiscountCountryType.LOCATION && config.freeShippingAreaCodes.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun initViews() {
        binding.run {
            ViewClickBinder.bindClick(selectCountry) {
                // The picker suspends, so it runs in the fragment's lifecycleScope and is
                // cancelled with it.
                lifecycleScope.launch {
                    selectAndApplyCountries(this@run)
                }
            }
            switchView.isChecked = viewModel.hasPriceRange
            amountLayout.isVisible = viewModel.hasPriceRange
            amountEdit.setFloatMode(2, 0.0, 99_999_999_999.0)
            // A null threshold leaves the field empty; the amount is formatted without a symbol
            // because symbolTv shows it beside the field.
            amountEdit.setText(viewModel.priceThreshold?.let { MoneyFormatter.formatAmount(it, withSymbol = false) } ?: "")
            // Only the amount argument is passed here; the switch listener below passes only the
            // flag.
            amountEdit.onValueChanged = {
                viewModel.updatePriceRange(null, it)
            }
            switchView.setOnCheckedChangeListener { _, isChecked ->
                amountLayout.isVisible = isChecked
                viewModel.updatePriceRange(isChecked, null)
                // Switching off clears the threshold (updatePriceRange) and the field, so it is
                // null whenever the amount field is hidden.
                if (!isChecked) {
                    amountEdit.setText("")
                }
            }
            symbolTv.text = MoneyFormatter.getDefaultSymbol()
            refreshCountryViews(this@run, this@DiscountCountryModule)
        }
    }

    private suspend fun selectAndApplyCountries(binding: DiscountCountryModuleBinding) {
        // The current area codes become a list of country codes, dropping null entries, and a null
        // list becomes an empty one. A null result leaves every value unchanged.
        val r = DiscountSelectCountryActivity.selectCountry(this,
            viewModel.countryType,
            ArrayList(viewModel.freeShippingAreaCodes?.mapNotNull { it.countryCode } ?: emptyList()))
                ?: return
        viewModel.countryType = r.type
        // Non-LOCATION types store null so no earlier selection remains.
        viewModel.freeShippingAreaCodes = if (viewModel.countryType != DiscountCountryType.LOCATION) null else
            r.selectedCountryCodes.map { DiscountAreaCode(it) }
        viewModel.submitCountry()
        refreshCountryViews(binding, this@DiscountCountryModule)
    }
}
