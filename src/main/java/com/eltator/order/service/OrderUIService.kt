/*
 * Opens the order screens and dialogs for callers that hold only a Fragment or a Context.
 * Arguments travel as Bundle entries. Before either dialog is shown through the activity's
 * supportFragmentManager, the caller's AddressSelectionCallback is set as its selectCallback.
 */
package com.eltator.order.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.eltator.order.api.model.draft.detail.OrderDraftBuyerInfo
import com.eltator.order.api.state.IOrderState
import com.eltator.order.ui.OrderActivity
import com.eltator.order.ui.dialog.DraftCustomerDetailDialog
import com.eltator.order.ui.dialog.DraftSelectCustomerDialog
import unnamed.AddressSelectionCallback
import unnamed.OrderNavigator
import unnamed.ActivityUtils

class OrderUIService: OrderNavigator {

    override  fun jumpToOrderListPage(fragment: Fragment, orderState: IOrderState) {
        Intent(fragment.requireContext(), OrderActivity::class.java).apply {
            val bundle = Bundle().apply {
                // putSerializable requires orderState to be Serializable, and it is stored under
                // the key orderState.
                putSerializable("orderState", orderState)
            }
            putExtras(bundle)
            fragment.startActivity(this, null)
        }
    }
    /**
     * 显示草稿单客户详情弹窗
     */
    override  fun showDraftCustomerDetailDialog(
        context: Context,
        userInfo: OrderDraftBuyerInfo,
        callback: AddressSelectionCallback,
        showDelete: Boolean
    ) {

        // When no FragmentActivity is found for context, the let block is skipped and nothing is
        // shown.
        ActivityUtils.findFragmentActivity(context)?.let {
            DraftCustomerDetailDialog().apply {
                val extra = Bundle().apply {
                    putSerializable("USER_INFO", userInfo)
                    // The flag is stored inverted: showDelete = true puts HIDE_DELETE_USER =
                    // false.
                    putBoolean("HIDE_DELETE_USER", !showDelete)
                }
                arguments = extra
                selectCallback = callback
            }.show(it.supportFragmentManager, "")
        }
    }

    /**
     * callback may be null and is passed to the dialog unchanged.
     */
    override fun showSelectUserDialog(context: Context, callback: AddressSelectionCallback?) {
        ActivityUtils.findFragmentActivity(context)?.let {
            DraftSelectCustomerDialog().apply {
                selectCallback = callback
            }.show(it.supportFragmentManager, "")
        }
    }

}
