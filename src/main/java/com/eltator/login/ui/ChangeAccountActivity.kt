/*
 * Hosts the account-switching screen, and its only setup is placing a new ChangeAccountFragment
 * into the fl_root_container view.
 */
package com.eltator.login.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.login.databinding.LoginChangeAccountActivityBinding

class ChangeAccountActivity : BaseActivity<LoginChangeAccountActivityBinding>() {

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> {
        return Pair(first = R.id.fl_root_container, second = ChangeAccountFragment())
    }

}
