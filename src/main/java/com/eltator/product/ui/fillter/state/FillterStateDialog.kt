/*
 * Wraps the shared selection dialog for product states. Preselected states are reduced to their
 * keys, with null entries dropped, and handed to the base dialog, which passes them as strings to
 * the FillterStateFragment it creates. The title and the confirm label come from fixed string
 * resources.
 */
package com.eltator.product.ui.fillter.state

import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectDialog
import com.eltator.common.ui.select.AbsSelectFragment
import unnamed.getStringResource
import unnamed.setTextFromResource

class FillterStateDialog(config: SelectConfig = SelectConfig(), data: List<FillterState?>? = null) :
    AbsSelectDialog<FillterState?>(config, data?.mapNotNull { it?.key }) {
    override fun formatTitle(maxCount: Int): String {
        return getStringResource(R.string.product_fillter_product_state_title)
    }

    override fun createFragment(
        config: SelectConfig?,
        data: ArrayList<String>?
    ): AbsSelectFragment<FillterState?, *> {
        // The selection travels as the states' keys (see FillterStateVm.getItemId).
        return FillterStateFragment(config, data)
    }

    override fun onSelectFragmentCreated(fragment: AbsSelectFragment<FillterState?, *>) {
        // Relabels the base dialog's done button once the fragment has been created.
        setTextFromResource(R.string.Common_Confirm, binding.doneTv)
    }
}
