/*
 * Hosts an AutoDiscountConditionFragment, passing it the launch intent's extras as its arguments.
 * Pressing back asks that fragment to submit its result.
 */
package com.eltator.discount.ui.edit.auto

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.common.databinding.CommonFragmentContainerBinding
import kotlin.Pair

class AutoDiscountConditionActivity :
    BaseActivity<CommonFragmentContainerBinding>() {

    var conditionFragment: AutoDiscountConditionFragment? = null

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment>? {
        conditionFragment = AutoDiscountConditionFragment().apply {
            arguments = intent.extras
        }
        return R.id.fragment_container to conditionFragment!!
    }

    /**
     * super.onBackPressed() is not called, so back only triggers submitResult().
     */
    override fun onBackPressed() {
        conditionFragment?.submitResult()
    }
}
