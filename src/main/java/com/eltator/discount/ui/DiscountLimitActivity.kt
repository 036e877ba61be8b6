/*
 * Hosts a DiscountLimitFragment that receives the launching intent's extras as its arguments, and
 * routes the back button to the fragment's submitResult so that going back returns the edited
 * limits.
 */
package com.eltator.discount.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.common.databinding.CommonFragmentContainerBinding

class DiscountLimitActivity : BaseActivity<CommonFragmentContainerBinding>() {

    /**
     * Kept so onBackPressed can reach the fragment; while it is null, back does nothing.
     */
    private var currentFragment: DiscountLimitFragment? = null

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment>? {
        val fragment = DiscountLimitFragment().apply {
            arguments = intent.extras
        }
        currentFragment = fragment
        return R.id.fragment_container to currentFragment!!
    }

    /**
     * super is not called; submitResult sets the result and finishes the activity itself.
     */
    override fun onBackPressed() {
        currentFragment?.submitResult()
    }

}
