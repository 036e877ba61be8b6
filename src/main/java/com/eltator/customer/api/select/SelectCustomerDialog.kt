/*
 * Customer-picking dialog: it supplies the title, which gains a count once anything is picked, and
 * hands its config and preselected id list to a SelectCustomerFragment that does the listing.
 */
package com.eltator.customer.api.select

import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectDialog
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.customer.api.model.ListCustomerVo
import com.eltator.customer.api.vm.SelectCustomerVM

class SelectCustomerDialog(
    config: SelectConfig? = null,
    list: List<String>? = null
) : AbsSelectDialog<ListCustomerVo>(config, list) {

    override fun formatTitle(selectedCount: Int): String {
        // Zero selected shows the plain prompt; any other count, such as 3, is passed as the
        // string "3" into the formatted resource.
        return if (selectedCount == 0) {
            getString(R.string.discount_select_customer)
        } else {
            getString(R.string.discount_select_x_customer, selectedCount.toString())
        }
    }

    override fun createFragment(
        config: SelectConfig?,
        list: ArrayList<String>?
    ): AbsSelectFragment<ListCustomerVo, SelectCustomerVM> {
        return SelectCustomerFragment(config, list)
    }
}
