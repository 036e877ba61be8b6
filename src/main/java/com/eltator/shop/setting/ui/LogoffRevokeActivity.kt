/*
 * Reports a page event with fixed codes each time its initial fragment is created, then hosts
 * LogoffRevokeFragment in fragment_container.
 */
package com.eltator.shop.setting.ui

import android.content.Intent

import androidx.fragment.app.Fragment

import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.common.databinding.CommonFragmentContainerBinding

import unnamed.EventTrackModule

class LogoffRevokeActivity : BaseActivity<CommonFragmentContainerBinding>() {
    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment>? {
        with(EventTrackModule) { this@LogoffRevokeActivity.reportPage("5756", null, "102") }
        return Pair(R.id.fragment_container, LogoffRevokeFragment())
    }
}
