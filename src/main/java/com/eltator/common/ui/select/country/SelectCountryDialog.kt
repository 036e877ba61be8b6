/*
 * Country-picking dialog that fills itself with a SelectCountryFragment built from the given
 * config and preselected ids. Its title changes with how many countries are chosen.
 */
package com.eltator.common.ui.select.country

import com.eltator.admin.R
import com.eltator.common.model.Country
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectDialog
import com.eltator.common.ui.select.AbsSelectFragment
import unnamed.SelectItem

class SelectCountryDialog(config: SelectConfig = SelectConfig(), list: List<String> = emptyList()) : AbsSelectDialog<Country>(config, list) {

    override fun createFragment(config: SelectConfig?, list: ArrayList<String>?): AbsSelectFragment<Country, *> {
        return SelectCountryFragment(config, list)
    }

    /**
     * A count of 0 shows the plain prompt. Any other count, such as 3, is passed into the counted
     * title as the text "3".
     */
    override fun formatTitle(count: Int): String {
        return if (count == 0) {
            getString(R.string.common_select_location)
        } else {
            getString(R.string.common_select_x_location, count.toString())
        }
    }
}
