/*
 * Activity that shows a CustomerGroupDetailFragment in fl_container as its first screen.
 */
package com.eltator.customer.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.customer.databinding.CustomerActivityGroupDetailBinding

class CustomerGroupDetailActivity : BaseActivity<CustomerActivityGroupDetailBinding>() {

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment>? {
        // Forwards the activity's own intent extras, not the parameter's, as the fragment
        // arguments.
        return Pair(
            R.id.fl_container,
            CustomerGroupDetailFragment().apply { arguments = this@CustomerGroupDetailActivity.intent.extras })
    }
}
