package com.eltator.messagecenter2.noticecenter.ui

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.messagecenter2.databinding.Mc2MessageActivityNoticeCenterBinding

/**
 * The system notices (`/activity/message/notice/main`): order and product notices in tabs
 * ([NoticeCenterMainFragment]); the "index" extra ("order" or "product") picks the first tab.
 */
class NoticeCenterActivity : BaseActivity<Mc2MessageActivityNoticeCenterBinding>() {

    /** Posted when the notices of every tab should count as read again from the server. */
    class UnreadResetEvent

    /** Posted after a notice was marked read. */
    class UnreadChangedEvent

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> =
        R.id.notice_center_main_container to NoticeCenterMainFragment().apply {
            arguments = bundleOf("index" to intent.getStringExtra("index"))
        }

    override fun onBindingReady() {
        super.onBindingReady()
        getBinding().titleBar.setOnLeftIconClickCallback { finish() }
    }
}
