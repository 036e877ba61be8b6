/*
 * Shows the country scope of a discount as a list: a header row for switching between all
 * countries and specific ones, then the chosen countries when the scope is LOCATION. The launch
 * arguments seed DiscountSelectCountryVM once, and each country list the VM publishes refills
 * selectedCountries. From that list and selectedType, showAllCountries or showSelectedCountries
 * rebuild the adapter items. Any header action sets selectionConfirmed, and finishWithResult
 * returns the type and codes only when that flag is set.
 */
package com.eltator.discount.ui

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.baseui.UiState
import com.eltator.admin.R
import com.eltator.common.model.Country
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.country.SelectCountryDialog
import com.eltator.discount.databinding.DiscountSelectCountryFragmentBinding
import com.eltator.discount.ui.model.DiscountCountryType
import com.eltator.discount.ui.vm.DiscountSelectCountryVM
import unnamed.CountryItemBinder
import unnamed.CountrySelectHeaderDelegate
import unnamed.DiscountCountryHeaderItem
import unnamed.DiscountCountryItem
import unnamed.DiscountCountryLastItemBinder
import unnamed.MultiTypeAdapter

class DiscountSelectCountryFragment : BaseMvvmFragment<DiscountSelectCountryFragmentBinding, DiscountSelectCountryVM>() {

    /**
     * Rows are bound by their class. Both header callbacks, type switching and country picking,
     * mark the selection as confirmed.
     */
    private val adapter = MultiTypeAdapter().apply {
        register(
            DiscountCountryHeaderItem::class.java,
            CountrySelectHeaderDelegate(
                { selectionConfirmed = true; selectType(it) },
                { selectionConfirmed = true; pickCountries() }
            )
        )
        register(Country::class.java, CountryItemBinder())
        register(DiscountCountryItem::class.java, DiscountCountryLastItemBinder())
    }

    /**
     * Stays false until the user acts on the header; until then finishWithResult reports
     * RESULT_CANCELED, so the caller gets null.
     */
    private var selectionConfirmed = false
    private var selectedType: DiscountCountryType = DiscountCountryType.ALL
    /**
     * Feeds both the displayed rows and the returned codes.
     */
    private val selectedCountries = ArrayList<Country>()

    override fun initViews() {
        val title = arguments?.getString("TITLE") ?: ""
        selectedType = (arguments?.getSerializable("SELECT") as? DiscountCountryType) ?: DiscountCountryType.ALL
        val selectedCountryCodes = arguments?.getStringArrayList("SELECTED_COUNTRY_CODES") ?: arrayListOf()

        binding.apply {
            titleBar.setTitleText(title)

            titleBar.setOnLeftIconClickCallback {
                finishWithResult()
            }

            countryRcy.apply {
                this.adapter = this@DiscountSelectCountryFragment.adapter
            }
        }

        viewModel.countriesLiveData.observe(viewLifecycleOwner, Observer {
            // Each VM list replaces the local selection outright, and a null list just clears it.
            selectedCountries.clear()
            selectedCountries.addAll(it.orEmpty())
            if (selectedType == DiscountCountryType.LOCATION) {
                showSelectedCountries()
            } else {
                showAllCountries()
            }
        })

        viewModel.uiStateLiveData.observe(viewLifecycleOwner, Observer { uiState ->
            if (uiState == UiState.CONTENT && selectedType == DiscountCountryType.LOCATION) {
                showSelectedCountries()
            }
        })

        // The view model is set up only once, on the first view creation
        val vm = viewModel
        // initViews can run again against the same VM when the view is recreated. Returning here
        // keeps the VM's current type and codes from being reset to the launch arguments.
        if (vm.initialized) {
            return
        }
        vm.initialized = true
        vm.countryType = selectedType
        // Blank codes are dropped before the load.
        vm.selectedCodes = ArrayList(selectedCountryCodes.filter { it.isNotBlank() })
        vm.loadSelectedCountries(false)
    }

    fun finishWithResult() {
        val activity = requireActivity()
        if (selectionConfirmed) {
            val intent = Intent().apply {
                putExtra("SELECT", selectedType)
                // Codes come from selectedCountries whatever the type, so an ALL result can still
                // carry codes. Countries with a null code are skipped.
                putStringArrayListExtra(
                    "SELECTED_COUNTRY_CODES",
                    selectedCountries.mapNotNullTo(arrayListOf()) { it.countryCode }
                )
            }
            activity.setResult(Activity.RESULT_OK, intent)
        } else {
            activity.setResult(Activity.RESULT_CANCELED)
        }
        activity.finish()
    }

    fun selectType(type: DiscountCountryType) {
        selectedType = type
        when (type) {
            DiscountCountryType.ALL ->
                showAllCountries()
            DiscountCountryType.LOCATION -> {
                val vm = viewModel
                vm.countryType = type
                vm.loadSelectedCountries(false)
                // If the load is not yet in CONTENT, the uiState observer shows the list once it
                // gets there.
                if (viewModel.uiStateLiveData.value == UiState.CONTENT) {
                    showSelectedCountries()
                }
            }
        }
    }

    /** The country picker, with the chosen countries selected; its result is merged into them. */
    private fun pickCountries() {
        val config = SelectConfig().apply {
            hideCancel = true
            searchHint = getString(R.string.common_search_country)
        }
        SelectCountryDialog(config, selectedCountries.map { it.countryCode }).apply {
            // Picking always ends in showSelectedCountries, which switches the type to LOCATION
            // even if it was ALL.
            resultCallback = { result ->
                selectedCountries.merge(result, atEnd = true) { it.countryCode }
                showSelectedCountries()
            }
        }.showFromContext(requireContext())
    }

    fun showAllCountries() {
        // The header shows a count of 0, and selectedCountries is not cleared here.
        selectedType = DiscountCountryType.ALL
        adapter.items = arrayListOf<Any>(DiscountCountryHeaderItem(selectedType = selectedType, selectedCount = 0))
        adapter.notifyDataSetChanged()
    }

    fun showSelectedCountries() {
        selectedType = DiscountCountryType.LOCATION
        // With A, B, C the items are header(3), A, B, DiscountCountryItem(C). With only A they are
        // header(1), DiscountCountryItem(A), and with none just header(0). Wrapping the last
        // country makes it use DiscountCountryLastItemBinder.
        val list = arrayListOf<Any>().apply {
            // 添加头部
            add(DiscountCountryHeaderItem(selectedType = selectedType, selectedCount = selectedCountries.size))
            if (selectedCountries.isNotEmpty()) {
                if (selectedCountries.size > 1) {
                    // 添加中间国家
                    addAll(selectedCountries.subList(0, selectedCountries.size - 1))
                    // 添加最后一个国家
                    add(DiscountCountryItem(selectedCountries.last()))
                } else {
                    add(DiscountCountryItem(selectedCountries.first()))
                }
            }
        }
        adapter.items = list
        adapter.notifyDataSetChanged()
    }
}
