package com.eltator.customer.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.customer.databinding.CustomerDialogCustomerMoreOptionBinding
import com.eltator.customer.ui.vm.CustomerInfoVM
import unnamed.CustomerMoreOptionAction

class CustomerMoreOptionDialog : BaseDialogFragment<CustomerDialogCustomerMoreOptionBinding>() {

    val viewModel: CustomerInfoVM by activityViewModels()

    var isBanned = false
    var isMember = false
    var isThirdUser = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // Each flag stays false when its argument is missing.
        isBanned =  arguments?.getBoolean("banned",isBanned)?:isBanned
        isMember =  arguments?.getBoolean("is_member",isMember)?:isMember
        isThirdUser =  arguments?.getBoolean("is_third_user",isThirdUser)?:isThirdUser
        binding.apply {
            tvBanned.text =  getString(if(isBanned)R.string.appMC_removetheblacktag else R.string.appMC_blacklist)
            tvBanned.setOnClickListener {
                // The view model is activity-scoped, so the host handles the action after this
                // dialog closes.
                // The completion callback shows the toast and closes this dialog.
                CustomerMoreOptionAction(this@CustomerMoreOptionDialog, 0).invoke()
            }
            // Unbind is offered only to a member who is also a third-party user.
            tvUnbind.visibility = if (isMember && isThirdUser) View.VISIBLE else View.GONE
            tvUnbind.setOnClickListener {
                // The completion callback shows the toast and closes this dialog.
                CustomerMoreOptionAction(this@CustomerMoreOptionDialog, 1).invoke()
            }
            tvCancel.setOnClickListener { dismiss() }
        }
    }
}
