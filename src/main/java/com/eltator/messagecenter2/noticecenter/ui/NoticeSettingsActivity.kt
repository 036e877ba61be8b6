/*
 * Hosts the notice settings screen by placing a new NoticeSettingFragment in the
 * notice_settings_container view.
 */
package com.eltator.messagecenter2.noticecenter.ui

import android.content.Intent

import androidx.fragment.app.Fragment

import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.messagecenter2.databinding.Mc2MessageActivityNoticeCenterSettingsBinding

class NoticeSettingsActivity : BaseActivity<Mc2MessageActivityNoticeCenterSettingsBinding>() {


    /**
     * The intent is not read, and each call returns a fresh fragment.
     */
    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> {
        return R.id.notice_settings_container to NoticeSettingFragment()
    }
}
