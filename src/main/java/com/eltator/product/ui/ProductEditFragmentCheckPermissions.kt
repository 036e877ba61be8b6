/*
 * Asks for the camera permission from a coroutine and reports the outcome through a callback. When
 * the permission is granted, the callback gets true. When it is refused, a confirm dialog explains
 * why the permission is needed, and its left button opens the system page for this app. The
 * callback then gets false straight away, without waiting for the dialog.
 */
package com.eltator.product.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.eltator.admin.R
import com.eltator.common.ui.ConfirmDialog
import unnamed.requestPermissions

private suspend fun checkCameraPermission(
    fragment: ProductEditFragment,
    context: FragmentActivity,
    allGranted: (Boolean) -> Unit
){
    // Suspends until the permission request returns its results.
    val results = fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA))
    if (results.isAllGranted) {
        allGranted(true)
    }else {
        val title: String? = fragment.requireContext().getString(R.string.appLive_authpop)
        val content = fragment.requireContext().getString(R.string.product_camera_permission)
        ConfirmDialog().apply {
            arguments = Bundle().apply {
                if (title != null) {
                    putString("title", title)
                }
                putString("content", content)
            }
            leftClickListener = {
                openAppSettings(context, fragment)
            }
            this.leftText = fragment.requireContext().getString(R.string.app_cancelBtn)
            this.rightText = fragment.requireContext().getString(R.string.app_settingBtn)
            this.rightTextColor = Color.parseColor("#356DFF")
        }.showFromContext(context)
        // Runs right after the dialog is shown, not after the user taps a button.
        allGranted(false)
    }
}

@SuppressLint("IntentReset")
private fun openAppSettings(
    context: FragmentActivity,
    fragment: ProductEditFragment
) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS) // 打開應用詳情頁
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // Builds a "package:" URI for this app, so the settings screen opens on its own details.
    intent.data = Uri.fromParts("package", context.packageName, null) // 打開包名為xxx的APP
    fragment.startActivity(intent, null)
}
