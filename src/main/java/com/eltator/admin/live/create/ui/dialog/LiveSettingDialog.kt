/*
 * Hosts LiveSettingFragment in a dialog sized to 88% of the screen height. onCreate reads the id,
 * title, platform and mode from the arguments before super. onViewCreated passes them to the child
 * fragment, adding it only on first creation.
 */
package com.eltator.admin.live.create.ui.dialog

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.admin.live.create.databinding.LiveCreateDialogLiveSettingBinding
import com.eltator.admin.live.create.ui.LiveSettingFragment
import com.eltator.baseui.BaseDialogFragment
import unnamed.bundleOf

class LiveSettingDialog :
    BaseDialogFragment<LiveCreateDialogLiveSettingBinding>() {
    var liveId: String = ""
    var platform: Int = 0
    var title: String? = null
    var settingMode: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 88% of the raw display height; on a 2000px-tall screen the dialog is 1760px.
        setDialogHeight((Resources.getSystem().displayMetrics.heightPixels.times(.88)).toInt())
        // Skipped when the dialog is restored, because the child manager restores the existing
        // child and adding again would duplicate it.
        if (savedInstanceState == null) childFragmentManager.beginTransaction().apply {
            val fragment: Fragment = LiveSettingFragment()
            val args = bundleOf("LIVE_ID" to liveId, "LIVE_TITLE" to title)
            args.putInt("LIVE_PLATFORM", platform)
            args.putInt("LIVE_SETTING_MODE", settingMode)
            // No connectible argument is passed.
            args.putSerializable("LIVE_CONNECTIBLE_ARGUMENT", null)
            fragment.arguments = args
            add(R.id.settingLiveContainer, fragment, null)
            commitAllowingStateLoss()
        }
        getBinding().backIv.setOnClickListener {
            // Back pops the parent manager's back stack rather than dismissing this dialog.
            parentFragmentManager.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.run {
            // A missing or wrongly typed argument keeps the field's default.
            platform = get("LIVE_PLATFORM") as? Int ?: platform
            settingMode = get("LIVE_SETTING_MODE") as? Int ?: settingMode
            liveId = get("LIVE_ID") as? String ?: liveId
            title = get("LIVE_TITLE") as? String ?: title
        }
        super.onCreate(savedInstanceState)
    }
}
