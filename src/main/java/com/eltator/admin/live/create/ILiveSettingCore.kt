/*
 * Implements LiveSettingLauncher by creating a LiveSettingDialog and giving it the live id, title,
 * platform and setting mode as arguments under fixed string keys. It then shows the dialog from
 * the caller's context.
 */
package com.eltator.admin.live.create

import android.content.Context
import com.eltator.admin.live.create.ui.dialog.LiveSettingDialog
import unnamed.LiveSettingLauncher
import unnamed.LiveUtils

class ILiveSettingCore : LiveSettingLauncher {

    override fun showLiveSettingDialog(
        context: Context,
        liveId: String,
        liveTitle: String,
        livePlatform: Int,
        statusLiveSetting: Int
    ) {

        val dialog = LiveSettingDialog()
        dialog.arguments = LiveUtils.newBundle("LIVE_ID", liveId, "LIVE_TITLE", liveTitle).apply{
            putInt("LIVE_PLATFORM", livePlatform)
            putInt("LIVE_SETTING_MODE", statusLiveSetting)
        }

        dialog.showFromContext(context)

    }


}
