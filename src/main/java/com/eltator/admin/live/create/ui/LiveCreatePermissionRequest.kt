/*
 * Asks for the permissions a live broadcast needs and reports the outcome through a callback. When
 * any is refused it also shows a dialog whose left button opens this app's system settings page.
 */
package com.eltator.admin.live.create.ui

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import com.eltator.admin.R
import com.eltator.common.ui.ConfirmDialog
import unnamed.ActivityUtil

suspend fun LiveCreateMainActivity.requestCameraAndAudio(allGranted: (Boolean) -> Unit) {

//请求摄像头和语音权限
    val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // On Android 12 and later BLUETOOTH_CONNECT is a runtime permission, so it is requested
        // along with camera and microphone.
        ActivityUtil.requestRuntimePermissions(
            this,
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        )
    } else {
        ActivityUtil.requestRuntimePermissions(
            this,
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
            )
        )
    }

    if (result.isAllGranted) {
        allGranted(true)
    } else {
        val title = resources.getString(R.string.appLive_authpop)
        val content = getString(R.string.app_permission)
        val dialog = ConfirmDialog()
        val bundle = Bundle()
        if (title != null)
            bundle.putString("title", title)
        bundle.putString("content", content)
        dialog.arguments = bundle
        // NEW_TASK is added, and the package URI selects this app's details page.
        dialog.leftClickListener = {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val url = Uri.fromParts("package", packageName, null)
            intent.data = url
            startActivity(intent)
        }
        dialog.leftText = resources.getString(R.string.app_cancelBtn)


        dialog.rightText = resources.getString(R.string.app_settingBtn)
        dialog.rightTextColor = Color.parseColor("#356DFF")
        dialog.showFromContext(this)
        // The callback gets false right after the dialog is shown, without waiting for the user's
        // choice.
        allGranted(false)
    }


}
