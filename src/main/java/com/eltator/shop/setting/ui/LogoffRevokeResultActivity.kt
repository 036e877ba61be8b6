/*
 * Hosts LogoffRevokeResultFragment in fragment_container as its initial fragment.
 */
package com.eltator.shop.setting.ui

import android.content.Intent

import androidx.fragment.app.Fragment

import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.common.databinding.CommonFragmentContainerBinding

class LogoffRevokeResultActivity : BaseActivity<CommonFragmentContainerBinding>() {
    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment>? {
        return Pair(R.id.fragment_container, LogoffRevokeResultFragment())
    }
}
