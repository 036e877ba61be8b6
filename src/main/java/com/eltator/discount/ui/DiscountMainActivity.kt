/*
 * Hosts a DiscountMainFragment in the shared fragment container, without passing the intent's
 * extras on.
 */
package com.eltator.discount.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.common.databinding.CommonFragmentContainerBinding

class DiscountMainActivity : BaseActivity<CommonFragmentContainerBinding>() {

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment>? {
        return R.id.fragment_container to DiscountMainFragment()
    }

}
