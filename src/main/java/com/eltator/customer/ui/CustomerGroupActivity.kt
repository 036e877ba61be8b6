/*
 * Activity that puts a new CustomerGroupFragment into fl_container as its first screen, without
 * reading the intent it receives.
 */
package com.eltator.customer.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.customer.databinding.CustomerGroupActivityBinding

class CustomerGroupActivity: BaseActivity<CustomerGroupActivityBinding>() {
    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment>? {
        return Pair(
            R.id.fl_container,
            CustomerGroupFragment()
        )
    }
}
