/*
 * Hosts the password-reset screen by placing a ForgetPasswordFragment whose arguments are this
 * activity's intent extras, so it receives the account, area code, country code and mode.
 */
package com.eltator.login.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.common.databinding.CommonOneFragmentLayoutBinding

class ForgetPasswordActivity : BaseActivity<CommonOneFragmentLayoutBinding>() {
    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> {
        return R.id.root_container to ForgetPasswordFragment().apply { arguments = this@ForgetPasswordActivity.intent.extras }
    }
}
