/*
 * Hosts a ResetPasswordFragment in the root container and passes the launching intent's extras
 * unchanged as its arguments, so the fragment can read the reset tokens and account.
 */
package com.eltator.login.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.login.databinding.LoginChangeAccountActivityBinding

class ResetPasswordActivity : BaseActivity<LoginChangeAccountActivityBinding>() {
    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> {
        return R.id.fl_root_container to ResetPasswordFragment().apply {
            arguments = intent.extras
        }
    }

}
