/*
 * Hosts the customer edit screen in a single fragment container. It forwards the customer id and
 * the optional user info from the launching intent to CustomerEditFragment's arguments and to the
 * shared CustomerBaseInfoVM.
 */
package com.eltator.customer.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.common.databinding.CommonFragmentContainerBinding
import com.eltator.customer.http.model.UserInfoDTO
import com.eltator.customer.ui.vm.CustomerBaseInfoVM

class CustomerEditActivity : BaseActivity<CommonFragmentContainerBinding>() {

    val customerBaseInfoVM by viewModels<CustomerBaseInfoVM>()
    private var userInfo: UserInfoDTO? = null


    private var customerId = ""

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment>? {
        val result = customerBaseInfoVM
        val result1 = userInfo
        if (result1 != null) {
            // postValue delivers the info on the main thread at a later point, so observers see it
            // after this method returns; nothing is posted when no info was passed.
            result.userInfo.postValue(result1)
        }
        val result3 = R.id.fragment_container
        val fragment = CustomerEditFragment()
        val bundle = Bundle()
        bundle.putString("CUSTOMER_ID", customerId)
        bundle.putSerializable("CUSTOMER_INFO", userInfo)
        fragment.arguments = bundle
        return result3 to fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before super.onCreate, so anything that call triggers sees them; a
        // missing or wrong-typed extra keeps its default of an empty id or null info.
        intent.extras?.let { args ->
            customerId = (args.get("CUSTOMER_ID") as? String) ?: customerId
            userInfo = (args.get("CUSTOMER_INFO") as? UserInfoDTO) ?: userInfo
        }
        super.onCreate(savedInstanceState)
    }
}
