/*
 * Country list page: applying the config seeds the view model's selection, registers a country
 * adapter that reports picks to onItemSelected, and loads the first page. An empty result shows
 * its own no-country layout.
 */
package com.eltator.common.ui.select.country

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltator.admin.R
import com.eltator.common.model.Country
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.common.ui.select.PageState
import unnamed.CountrySelectAdapter
import unnamed.SelectItem

class SelectCountryFragment(config: SelectConfig?, list: List<String>?) : AbsSelectFragment<Country, SelectCountryVM>(config, list) {

    override fun onConfigApplied(config: SelectConfig?) {
        // This runs before refresh(0), so the selection already holds initialSelected when the
        // first page arrives.
        viewModel.initSelection(maxCount, initialSelected)
        registerItemBinder(CountrySelectAdapter(multiSelect, this::onItemSelected))
        viewModel.refresh(0)
    }

    override fun createStateView(
        state: PageState,
        inflater: LayoutInflater,
        group: ViewGroup,
    ): View? {
        return when (state) {
            // Every other state falls back to the base view.
            PageState.EMPTY -> inflater.inflate(R.layout.common_no_country_layout, group, false)
            else -> super.createStateView(state, inflater, group)
        }
    }
}
