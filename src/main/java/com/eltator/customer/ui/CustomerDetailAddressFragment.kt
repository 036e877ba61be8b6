/*
 * Shows a customer's addresses from the CustomerDetailVM scoped to the host activity, so fragments
 * in the same activity share one instance; initViews subscribes this fragment to its userDetail.
 */
package com.eltator.customer.ui

import androidx.fragment.app.activityViewModels

import com.eltator.baseui.BaseFragment
import com.eltator.customer.databinding.CustomerDetailAddressBinding
import com.eltator.customer.ui.vm.CustomerDetailVM

import unnamed.CustomerUiCallback
import unnamed.TaskInvoker
import unnamed.observeInFragment

class CustomerDetailAddressFragment : BaseFragment<CustomerDetailAddressBinding>() {
    val viewModel by activityViewModels<CustomerDetailVM>()
    val lazyAddAddress = lazy(TaskInvoker(this, 25))
    var pendingIndex: Int = 0

    override fun initViews() {
        // Each userDetail emission, including one after a reload, is passed to the callback bound
        // to this fragment.
        observeInFragment(
            this,
            viewModel.userDetail,
            CustomerUiCallback(this, 0)
        )
    }
}
