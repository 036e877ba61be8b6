/*
 * Wraps the location picker in a titled dialog. The caller's chosen locations are reduced to their
 * ids for the base dialog, and createFragment builds the list fragment that receives those ids.
 * Once the fragment exists, the dialog's right-hand header slot is shown and emptied.
 */
package com.eltator.product.ui.dialog.location

import android.view.View
import com.eltator.admin.R
import com.eltator.common.databinding.CommonTitleSelectDialogBinding
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectDialog
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.product.api.model.ProductLocationInfo
import unnamed.StartupHelper

class SelectLocationWithFillterDialog(
    config: SelectConfig,
    list: List<ProductLocationInfo>
) : AbsSelectDialog<ProductLocationInfo>(config, list.map { it.locationId }) {
    override fun formatTitle(multiple: Int): String {
       return StartupHelper.getStringResource(R.string.location_location)
    }

    override fun createFragment(
        config: SelectConfig?,
        list: ArrayList<String>?
    ): AbsSelectFragment<ProductLocationInfo, *> {
        return SelectLocationWithFillterFragment(config, list).apply {
            stateListener = {
            }
        }
    }

    override fun onSelectFragmentCreated(fragment: AbsSelectFragment<ProductLocationInfo, *>) {
        // The cast throws if the dialog was inflated with a different binding class.
        val flRight = (binding as CommonTitleSelectDialogBinding).flRight
        flRight.visibility = View.VISIBLE
        flRight.removeAllViews()
    }
}
