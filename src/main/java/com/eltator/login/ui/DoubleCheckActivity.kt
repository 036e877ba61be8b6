/*
 * Hosts the verification step by placing a DoubleCheckFragment whose arguments are this activity's
 * intent extras; binding setup adds nothing.
 */
package com.eltator.login.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.common.databinding.CommonOneFragmentLayoutBinding

class DoubleCheckActivity : BaseActivity<CommonOneFragmentLayoutBinding>() {

    override fun onBindingReady() {

    }

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> {
        return R.id.root_container to DoubleCheckFragment().apply { arguments = this@DoubleCheckActivity.intent.extras }
    }
}
