/*
 * Hosts the customer edit screen. onCreate reads the customer id and info from the fragment
 * arguments, and initViews then passes the id and the activity-scoped base-info view model into
 * this fragment's own view model. It also finds the child base-info fragment and sets up the title
 * bar around it.
 */
package com.eltator.customer.ui

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.customer.databinding.CustomerEditFragmentBinding
import com.eltator.customer.http.model.UserInfoDTO
import com.eltator.customer.ui.vm.CustomerBaseInfoVM
import com.eltator.customer.ui.vm.CustomerEditVM
import unnamed.CustomerEditAction
import unnamed.CustomerUiCallback
import unnamed.SwitchAction
import unnamed.observeInFragment

class CustomerEditFragment : BaseMvvmFragment<CustomerEditFragmentBinding, CustomerEditVM>() {
    /**
     * Scoped to the activity, so other fragments in the same activity that use activityViewModels
     * get this same instance.
     */
    internal val baseInfoViewModel: CustomerBaseInfoVM by activityViewModels()
    var customerInfo: UserInfoDTO? = null
    var customerId: String = ""

    override fun initViews() {

        val viewModel = viewModel

        // Holds whatever onCreate read from arguments, or the empty default if that key was
        // absent.
        viewModel.customerId = customerId
        viewModel.baseInfoVM = baseInfoViewModel

        // Throws if no child with this id exists or if it has another type.
        val fragment = childFragmentManager.findFragmentById(R.id.baseInfoFragment)
                as CustomerBaseInfoFragment

        binding.titleBar.setOnLeftIconClickCallback(CustomerEditAction(this, 0))
        // The right action starts disabled; formValid is then observed through a callback that
        // gets the binding.
        binding.titleBar.setRightEnable(false)
        binding.titleBar.setOnRightClickCallback { SwitchAction(8, this, fragment).invoke() }

        observeInFragment(this, baseInfoViewModel.formValid, CustomerUiCallback(binding, 5))

    }

    override fun onCreate(bundle: Bundle?) {

        arguments?.let {
            // A missing key or a wrong type keeps the current value; for example, an Int under
            // CUSTOMER_ID leaves "".
            customerId = it.get("CUSTOMER_ID") as? String ?: customerId
            customerInfo = it.get("CUSTOMER_INFO") as? UserInfoDTO ?: customerInfo
        }

        // Arguments are read before super.onCreate runs.
        super.onCreate(bundle)
    }

}
