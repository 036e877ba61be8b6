/*
 * Hosts a CustomerCreateFragment as the initial fragment in the common fragment_container layout,
 * with no logic of its own.
 */
package com.eltator.customer.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.common.databinding.CommonFragmentContainerBinding

class CustomerCreateActivity : BaseActivity<CommonFragmentContainerBinding>() {

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment>? {
        return Pair(R.id.fragment_container, CustomerCreateFragment())
    }
}
