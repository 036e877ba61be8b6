/*
 * Builds a sale channel selection dialog: it converts the channels already chosen into their
 * channelId values and hands those ids to a FillterSaleChannelFragment. It shows a fixed title and
 * puts a Confirm label on the title bar's done button.
 */
package com.eltator.product.ui.fillter.channel

import com.eltator.admin.R
import com.eltator.common.databinding.CommonTitleSelectDialogBinding
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectDialog
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.product.api.model.StoreInstallChannelDTO
import unnamed.StartupHelper

class FillterSaleChannelDialog : AbsSelectDialog<StoreInstallChannelDTO> {

    constructor() : super()

    // 传入化参数
    constructor(config: SelectConfig, initalSelected: List<StoreInstallChannelDTO>) : super(config, initalSelected.map { it.channelId })

    /**
     * The index is not used, so the same sale channel title is returned every time.
     */
    override fun formatTitle(index: Int): String {
        return StartupHelper.getStringResource(R.string.product_fillter_sale_channel_title)
    }

    override fun createFragment(
        config: SelectConfig?,
        initialSelected: ArrayList<String>?
    ): AbsSelectFragment<StoreInstallChannelDTO, *> {
        return FillterSaleChannelFragment(config, initialSelected)
    }

    override fun onSelectFragmentCreated(fragment: AbsSelectFragment<StoreInstallChannelDTO, *>) {
        (binding as CommonTitleSelectDialogBinding).apply {
            // Casts the binding to the shared title layout and replaces the done button text with
            // the Confirm string.
            StartupHelper.setTextFromResource(R.string.Common_Confirm, doneTv)
        }
    }

}
