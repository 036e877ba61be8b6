/*
 * Observes customer detail from the activity-scoped CustomerDetailVM, so this tab shares data with
 * the other detail fragments, and passes updates to CustomerUiCallback.
 */
package com.eltator.customer.ui

import androidx.fragment.app.activityViewModels
import com.eltator.baseui.BaseFragment
import com.eltator.customer.databinding.CustomerDetailSaleDataBinding
import com.eltator.customer.ui.vm.CustomerDetailVM
import unnamed.CustomerUiCallback
import unnamed.observeInFragment

class CustomerDetailSaleDataFragment : BaseFragment<CustomerDetailSaleDataBinding>() {

    private val viewModel by activityViewModels<CustomerDetailVM>()

    override fun initViews() {
        observeInFragment(this, viewModel.userDetail, CustomerUiCallback(this, 3))
    }
}
