/*
 * Presents the sort choices in a titled dialog. The preselected constants are passed on as their
 * keys, which match SelectSortVm's item ids, and createFragment hands them to
 * SelectSortTypeFragment.
 */
package com.eltator.product.ui.dialog.sort

import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectDialog
import com.eltator.common.ui.select.AbsSelectFragment
import unnamed.StartupHelper

class SelectSortTypeDialog(
    config: SelectConfig,
    list: List<SelectSortData>
) : AbsSelectDialog<SelectSortData>(config, list.map { it.key }) {
    override fun formatTitle(multiple: Int): String {
        return StartupHelper.getStringResource(R.string.product_stock_search_sort_title)
    }

    override fun createFragment(
        config: SelectConfig?,
        list: ArrayList<String>?
    ): AbsSelectFragment<SelectSortData, *> {
        return SelectSortTypeFragment(config, list)
    }

    // Nothing is added to the dialog once the fragment exists.
    override fun onSelectFragmentCreated(fragment: AbsSelectFragment<SelectSortData, *>) {
    }
}
