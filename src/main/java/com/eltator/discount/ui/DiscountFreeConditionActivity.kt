/*
 * Hosts DiscountFreeConditionFragment with the intent extras as arguments. It keeps a reference to
 * the fragment so that Back is routed to the fragment's finishWithResult.
 */
package com.eltator.discount.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.common.databinding.CommonFragmentContainerBinding

class DiscountFreeConditionActivity : BaseActivity<CommonFragmentContainerBinding>() {
    private var freeConditionFragment: DiscountFreeConditionFragment? = null

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment>? =
        R.id.fragment_container to DiscountFreeConditionFragment().apply {
            arguments = intent.extras
            freeConditionFragment = this
        }

    override fun onBackPressed() {
        // super is not called; if the fragment reference were null, Back would do nothing.
        freeConditionFragment?.finishWithResult()
    }
}
