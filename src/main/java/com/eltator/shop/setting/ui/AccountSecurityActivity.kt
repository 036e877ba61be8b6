/*
 * Hosts the account security screen: on creation it reports a page view through EventTrackModule,
 * then places AccountSecurityFragment in the shared fragment_container layout.
 */
package com.eltator.shop.setting.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.common.databinding.CommonFragmentContainerBinding
import unnamed.EventTrackModule

class AccountSecurityActivity : BaseActivity<CommonFragmentContainerBinding>(){
    override fun createInitialFragment(it: Intent): Pair<Int, Fragment> {
        with(EventTrackModule) { this@AccountSecurityActivity.reportPage("5742", null, "101") }
        return Pair(R.id.fragment_container, AccountSecurityFragment())
    }
}
