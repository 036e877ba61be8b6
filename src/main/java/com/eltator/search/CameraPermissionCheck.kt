/*
 * Requests the camera permission for the search screen and reports the outcome through a callback.
 * If the request comes back fully granted, the callback gets true. Otherwise a confirm dialog
 * explaining the need is shown on the activity, with its left button calling Intent2Settting. The
 * callback then gets false at once, without waiting for the user to answer the dialog.
 */
package com.eltator.search

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.eltator.admin.R
import com.eltator.common.ui.ConfirmDialog
import unnamed.ActivityUtil
import unnamed.Intent2Settting

/**
 * 检测相机权限
 */
suspend fun checkCameraPermission(fragment: SearchFragment, onPermissionResult: (Boolean) -> Unit, activity: FragmentActivity) {
    val result = ActivityUtil.requestPermissions(fragment, Manifest.permission.CAMERA)
    if (result.isAllGranted) {
        onPermissionResult(true)
    } else {
        //弹出提示框
        val title = fragment.requireContext().getString(R.string.appLive_authpop)
        val content = fragment.requireContext().getString(R.string.product_camera_permission)
        val dialog = ConfirmDialog()
        dialog.arguments = Bundle().apply {
            putString("title", title)
            putString("content", content)
        }
        dialog.leftClickListener = {
            Intent2Settting(activity)
        }
        dialog.leftText = fragment.requireContext().getString(R.string.app_cancelBtn)
        dialog.rightText = fragment.requireContext().getString(R.string.app_settingBtn)
        dialog.rightTextColor = Color.parseColor("#356DFF")
        dialog.showFromContext(activity)
        onPermissionResult(false)
    }
}
