/*
 * A menu dialog with create, select and cancel options. Its arguments are read in onViewCreated,
 * and each option gets the same listener type built with this dialog and an index of 0, 1 or 2.
 */
package com.eltator.admin.live.product.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.eltator.admin.live.product.databinding.DialogLiveProductMenuBinding
import com.eltator.baseui.BaseDialogFragment
import unnamed.LiveProductMenuClickListener

class LiveProductMenuDialog : BaseDialogFragment<DialogLiveProductMenuBinding>() {

    var salesId: String? = null
    var needDialog = false
    var gotoProductListPage = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // A missing argument bundle or key keeps the current value, which is false unless it was
        // set earlier.
        needDialog = arguments?.getBoolean("need_dialog", needDialog) ?: needDialog
        salesId = arguments?.getString("sales_id")
        // salesId stays null when "sales_id" is absent.
        gotoProductListPage = arguments?.getBoolean("goto_product_list_page", gotoProductListPage) ?: gotoProductListPage

        binding.tvCreate.setOnClickListener(LiveProductMenuClickListener(this, 0))

        binding.tvSelect.setOnClickListener(LiveProductMenuClickListener(this, 1))

        binding.tvCancel.setOnClickListener(LiveProductMenuClickListener(this, 2))
    }
}
