/*
 * Hosts the logoff flow: on creation it reports a page event through LogoffTrack and places
 * LogoffStep1Fragment into fragment_container.
 */
package com.eltator.shop.setting.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.common.databinding.CommonFragmentContainerBinding
import unnamed.LogoffTrack

class LogoffStepActivity :
    BaseActivity<CommonFragmentContainerBinding>() {

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment>? {
        with(LogoffTrack) { this@LogoffStepActivity.reportPage("5745", null, "101", "002") }
        return R.id.fragment_container to LogoffStep1Fragment()
    }

}
