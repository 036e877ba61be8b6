/*
 * Shows a payment list at 88% of the screen height. It reads paymentId and paid from the
 * arguments, asks DraftSelectPaymentVM to load the list, and binds paymentAdapter to the
 * RecyclerView. It then observes listChange, which refreshes the adapter, and displayMode, which
 * is handled together with paymentId.
 */
package com.eltator.order.ui.dialog

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.common.ui.BaseMvvmLoadingDialogFragment
import com.eltator.order.databinding.OrderDialogDraftPaymentSelectBinding
import com.eltator.order.ui.vm.DraftSelectPaymentVM
import unnamed.ActionHandler
import unnamed.CallbackDispatcher
import unnamed.MultiTypeAdapter
import unnamed.SwitchAction
import unnamed.observeInFragment

/**
 * Dialog for selecting a payment.
 */
class DraftSelectPaymentDialog(ca: CallbackDispatcher) : BaseMvvmLoadingDialogFragment<OrderDialogDraftPaymentSelectBinding, DraftSelectPaymentVM>() {

    private val paymentAdapter: MultiTypeAdapter by lazy { unnamed.SwitchAction(19, this, ca).invoke() as MultiTypeAdapter }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing paymentId becomes an empty string, and a missing paid flag becomes false.
        val paymentId = arguments?.getString("paymentId") ?: ""
        val paid = arguments?.getBoolean("paid") == true

        // Resources.getSystem() gives the full display height, so a 2000 px screen yields 1760 px.
        setDialogHeight((Resources.getSystem().displayMetrics.heightPixels * 0.88).toInt())
        viewModel.loadListData(paymentId, paid)
        binding.rv.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = paymentAdapter
        }
        // Each listChange value applies its own notification to paymentAdapter, so only the
        // changes it describes are redrawn.
        observeInFragment(this@DraftSelectPaymentDialog, viewModel.listChange) { it.notifyAdapter(paymentAdapter) }
        observeInFragment(this@DraftSelectPaymentDialog, viewModel.displayMode, unnamed.ActionHandler(9, this@DraftSelectPaymentDialog, paymentId))
    }
}
