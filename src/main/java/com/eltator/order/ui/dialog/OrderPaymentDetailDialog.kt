/*
 * Shows a wrap-content dialog that lists the parts of an order payment. Title, total, tax flag and
 * detail list all come from the arguments in onViewCreated. There the total row is hidden when no
 * total is given, and the list adapter gets one binder for OrderPaymentDetailListData.
 * onCreateDialog makes the status bar translucent and the window background transparent.
 */
package com.eltator.order.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.order.databinding.OrderDialogPaymentDetailBinding
import com.eltator.order.ui.adapter.vb.data.OrderPaymentDetailListData
import androidx.recyclerview.widget.LinearLayoutManager
import unnamed.ClickActionListener
import unnamed.MultiTypeAdapter
import unnamed.PaymentDetailBinder
import unnamed.updateItems

class OrderPaymentDetailDialog : BaseDialogFragment<OrderDialogPaymentDetailBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // Each value is null when there are no arguments; with arguments present, getBoolean gives
        // false for a missing taxesIncluded.
        val title = arguments?.getString("title")
        val total = arguments?.getString("total_amount")
        val tip = arguments?.getBoolean("taxesIncluded")
        val list = arguments?.getSerializable("details")
        with(binding) {
            tvComplete.setOnClickListener(ClickActionListener(this@OrderPaymentDetailDialog, 14))
            tvLeft.text = title
            tvTotalAmount.let {
                // The amount and its label share one visibility rule, so a null or blank total
                // hides both.
                it.isVisible = !total.isNullOrBlank()
                it.text = total
            }
            tvTotal.let {
                it.isVisible = !total.isNullOrBlank()
                // tip is a nullable Boolean, so only an explicit true adds the tax note in
                // parentheses after the total label; false and null give the plain label.
                it.text = if (tip == true) {
                    getString(R.string.Order_Total) + "(" + getString(R.string.order_price_include_tax) + ")"
                } else getString(R.string.Order_Total)
            }
            rvContent.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                MultiTypeAdapter().run {
                    // A missing details entry, or one that is not a List, gives an empty list;
                    // element types are not checked. The binder is registered before the adapter
                    // is attached on the last line of this block.
                    updateItems((list as? List<*>) ?: emptyList<Any>())
                    register(OrderPaymentDetailListData::class.java, PaymentDetailBinder())
                    adapter = this
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Passing the same value as flag and mask turns on only FLAG_TRANSLUCENT_STATUS and
            // leaves other window flags as they are.
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
            window?.setBackgroundDrawableResource(R.color.transparent)
        }
    }
}
