/*
 * Hosts a screen that reads platform, mode, live id, title and a connectible video from the
 * launching intent, then fills one container with either a settings fragment or an unbind
 * fragment. The choice comes from a bind check. It runs on start, on pull-to-refresh and from
 * getLiveCheckSettings. Each result stops the refresh spinner and replaces the container. Both
 * fragments are built once in onBindingReady, so later checks swap the same instances back in.
 * Back press asks for confirmation only when the last check found a binding and
 * LiveCreateSettingManager.enabled is set. start packs the intent extras under the keys
 * onBindingReady reads.
 */
package com.eltator.admin.live.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.admin.live.api.http.model.ConnectibleLiveVideoVO
import com.eltator.admin.live.create.LiveCreateSettingManager
import com.eltator.admin.live.create.databinding.ActivityLiveSettingBinding
import com.eltator.admin.live.create.vm.LivePlatformBindVM
import com.eltator.common.ui.ConfirmDialog
import unnamed.ActivityHolder2
import unnamed.observeWithOwner

class LiveSettingActivity : ActivityHolder2<ActivityLiveSettingBinding, LivePlatformBindVM>() {
    /**
     * Passed on to LiveSettingFragment, where it picks which rows appear; DEFAULT_VALUE (0) when
     * the intent carries none.
     */
    var settingMode: Int = DEFAULT_VALUE
    private var liveTitle: String? = null
    /**
     * A value of 3 selects the ig title string and any other value the fb one; a missing extra
     * gives 1.
     */
    var platform: Int = 1
    var liveId: String = ""

    override fun onBindingReady() {
        platform = intent.getIntExtra("platform", 1)
        settingMode = intent.getIntExtra("LIVE_SETTING_MODE", DEFAULT_VALUE)
        liveId = intent.getStringExtra("LIVE_ID") ?: ""
        liveTitle = intent.getStringExtra("LIVE_TITLE")
        // The cast is to a nullable type, so a missing extra yields null and is passed on as null.
        val connectibleVideo = intent.getSerializableExtra("LIVE_CONNECTIBLE_ARGUMENT") as ConnectibleLiveVideoVO?
        val liveSettingFragment: Fragment = LiveSettingFragment()
        // LiveSettingFragment reads these keys in its onCreate; note the platform goes under
        // LIVE_PLATFORM here, not the "platform" key the intent uses.
        liveSettingFragment.arguments = Bundle().apply {
            putString("LIVE_ID", liveId)
            putString("LIVE_TITLE", liveTitle)
            putInt("LIVE_PLATFORM", platform)
            putInt("LIVE_SETTING_MODE", settingMode)
            putSerializable("LIVE_CONNECTIBLE_ARGUMENT", connectibleVideo)
        }
        val livePlatformUnbindFragment: Fragment = LivePlatformUnbindFragment()
        // The unbind fragment gets only the platform, under the plain "platform" key.
        livePlatformUnbindFragment.arguments = Bundle().apply {
            putInt("platform", platform)
        }

        with(binding) {
            backIv.setOnClickListener {
                onBackPressed()
            }
            titleTv.setText(
                if (platform == 3) R.string.appLive_channelSelect_ig
                else R.string.appLive_channelSelect_fb
            )
            refreshLayout.apply {
                setColorSchemeResources(R.color.common_main_blue)
                setOnRefreshListener {
                    viewModel.checkBind(platform)
                }
            }

            // true shows the settings fragment and false the unbind one; every emission replaces
            // the container, so a refresh that flips the result swaps the fragment in place.
            this@LiveSettingActivity.observeWithOwner(viewModel.checkResult) {
                refreshLayout.isRefreshing = false
                if (!it) {
                    replaceFragmentToActivity(livePlatformUnbindFragment, com.eltator.admin.live.create.R.id.flContent)
                } else {
                    replaceFragmentToActivity(liveSettingFragment, com.eltator.admin.live.create.R.id.flContent)
                }
            }
        }
        viewModel.dismissDialog()
        // First bind check, made after the observer above is registered.
        viewModel.checkBind(platform)
    }

    /** Runs the platform bind check again (the retry of the settings check). */
    fun getLiveCheckSettings() {
        viewModel.checkBind(platform)
    }

    override fun onBackPressed() {
        // A check that has not answered yet counts as unbound, so back then finishes at once.
        val resultCheck = viewModel.checkResult.value ?: false
        if (resultCheck && LiveCreateSettingManager.enabled) {
            // 返回前弹出确认框
            val title: String? = resources.getString(R.string.app_back)
            val content = resources.getString(R.string.app_save)
            ConfirmDialog().also {
                it.arguments = Bundle().apply {
                    if (title != null) {
                        putString("title", title)
                    }
                    putString("content", content)
                }
                // Only the right (confirm) button finishes the activity. The left one gets no
                // listener here.
                it.leftClickListener = {
                    finish()
                }
                it.leftText = resources.getString(R.string.Common_Cancel)
                it.rightText = resources.getString(R.string.Common_Comfirm)
                it.rightTextColor = Color.parseColor("#356DFF")
            }.showFromContext(this@LiveSettingActivity)
        } else {
            finish()
        }
    }

    companion object Starter {
        const val DEFAULT_VALUE = 0

        /**
         * A null liveId arrives in onBindingReady as "", while a null title stays null.
         */
        fun start(context: Context, liveId: String?, liveTitle: String?, settingMode: Int, connectibleArgument: ConnectibleLiveVideoVO?, platform: Int) {
            context.startActivity(Intent(context, LiveSettingActivity::class.java).apply {
                putExtra("LIVE_ID", liveId)
                putExtra("LIVE_TITLE", liveTitle)
                putExtra("LIVE_SETTING_MODE", settingMode)
                putExtra("LIVE_CONNECTIBLE_ARGUMENT", connectibleArgument)
                putExtra("platform", platform)
            })
        }
    }

    /** Shows [fragment] in the container [containerId], replacing what it showed. */
    private fun replaceFragmentToActivity(fragment: androidx.fragment.app.Fragment, containerId: Int) {
        // commitAllowingStateLoss lets a late check result still swap fragments after state is
        // saved, though such a swap may not survive a restore.
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
    }
}
