/*
 * Tells the user that no channel is bound on the platform given in the arguments. Platform 3 gets
 * the IG wording, and any other value gets the FB wording. It also shows the server URL and copies
 * it to the clipboard when the copy text is tapped.
 */
package com.eltator.admin.live.create.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import com.eltator.admin.R
import com.eltator.admin.live.create.databinding.FragmentLiveUnbindBinding
import com.eltator.baseui.BaseFragment
import unnamed.ApiConfig

class LivePlatformUnbindFragment : BaseFragment<FragmentLiveUnbindBinding>() {
    var platform = 1

    override fun initViews() {
        binding.apply {
            if (platform == 3) {
                bindTipsTv.setText(R.string.appLive_noChannel_ig)
                bindGuideTv.setText(R.string.appLive_noChannel_ig2)
            } else {
                bindTipsTv.setText(R.string.appLive_noChannel_fb)
                bindGuideTv.setText(R.string.appLive_noChannel_fb1)
            }
            val url = ApiConfig.getServerUrl().run {
                if (endsWith("/")) {
                    substring(0, length - 1)
                } else this
            }
            linkTv.text = url
            copyTv.setOnClickListener {
                val clipboard = root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip has a null label and copies whatever linkTv currently shows.
                clipboard.setPrimaryClip(ClipData.newPlainText(null, linkTv.text))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The platform is read after super.onCreate. Missing arguments and a missing key both give
        // 1, which selects the FB wording.
        this@LivePlatformUnbindFragment.platform = this@LivePlatformUnbindFragment.arguments?.getInt("platform", 1) ?: 1
    }
}
