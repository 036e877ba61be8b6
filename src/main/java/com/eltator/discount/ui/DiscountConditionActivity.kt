/*
 * Hosts DiscountConditionFragment with the intent extras as arguments. It keeps a reference to the
 * fragment so that Back lets the fragment set the result and finish the activity.
 */
package com.eltator.discount.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.common.databinding.CommonFragmentContainerBinding

class DiscountConditionActivity : BaseActivity<CommonFragmentContainerBinding>() {
    private var conditionFragment: DiscountConditionFragment? = null

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment>? =
        R.id.fragment_container to DiscountConditionFragment().apply {
            arguments = intent.extras
            conditionFragment = this
        }

    override fun onBackPressed() {
        // super is not called, so Back never closes the screen without a result being set.
        conditionFragment?.finishWithResult()
    }
}
