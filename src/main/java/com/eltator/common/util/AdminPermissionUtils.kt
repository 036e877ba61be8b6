/*
 * Requests runtime permissions from an activity's lifecycle coroutine. The two camera methods
 * follow one flow: await CAMERA, report true when granted, otherwise fill a ConfirmDialog from
 * string resources, show it, and report false. The dialog's left listener opens this app's page in
 * the system app-details settings. The scan variant first needs at least one camera and a native
 * library that loads, and shows a toast instead when either is missing. The notification request
 * runs only on Android 13 and later and just logs its result.
 */
package com.eltator.common.util

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.hardware.Camera
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import com.eltator.admin.R
import com.eltator.common.ui.ConfirmDialog
import com.eltator.home.ui.MainActivity
import com.eltator.imagepicker.album.AlbumPickerActivity

import unnamed.awaitPermissions
import unnamed.AppContextHolder
import unnamed.ImageCallback
import unnamed.Logger2
import unnamed.SingleToastUtil
import unnamed.StartupHelper
import unnamed.UiTaskRunner
import unnamed.requestPermissions

object AdminPermissionUtils {

    /**
     * @param taskRunner: Boolean, 权限是否申请成功
     */
    fun requestCameraPermission(activity: AlbumPickerActivity, taskRunner: UiTaskRunner) {
        // lifecycleScope ties the wait to the activity, so the coroutine is cancelled if the
        // activity is destroyed before the user answers.
        activity.lifecycleScope.launch {
            val result = activity.awaitPermissions(Manifest.permission.CAMERA)
            // Only CAMERA is requested, so isAllGranted means that single permission was granted.
            if (result.isAllGranted) {
                taskRunner(true)
            } else {
                val title = AppContextHolder.getAppContext()
                    .getString(R.string.appLive_authpop)
                val content = StartupHelper.getStringResource(
                    R.string.product_camera_permission
                )
                val cameraDialog = ConfirmDialog()
                val bundle = Bundle().apply {
                    // The title is added only when non-null, while content is always put under its
                    // key.
                    if (title != null) {
                        putString("title", title)
                    }
                    putString("content", content)
                }
                cameraDialog.arguments = bundle
                // The right button opens this app's system details page, where the permission can
                // be granted by hand.
                cameraDialog.leftClickListener = {
                    // 打开应用详情设置页
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.data = Uri.fromParts("package", activity.packageName, null)
                    activity.startActivity(intent)
                }
                cameraDialog.leftText =
                    AppContextHolder.getAppContext().getString(R.string.app_cancelBtn)
                cameraDialog.rightText =
                    AppContextHolder.getAppContext().getString(R.string.app_settingBtn)
                cameraDialog.rightTextColor =
                    Color.parseColor("#356DFF")
                cameraDialog.showFromContext(activity)
                // False is reported right after the dialog is shown, not after the user taps a
                // button, so the caller never waits on the dialog.
                taskRunner(false)
            }
        }
    }

    fun requestNotificationPermission(activity: MainActivity?, callback: (Boolean) -> Unit) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so earlier
        // versions and a null activity skip the request entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && activity != null) {
            activity.lifecycleScope.launch {
                val result = activity.awaitPermissions(Manifest.permission.POST_NOTIFICATIONS)
                Logger2.instance.info("requestNotificationPermission $result")
            }
        }
    }

    /**
     * Notice: @param callback: Boolean, 请求是否请求成功
     */
    fun requestScanCameraPermission(
        activity: FragmentActivity?,
        callback: (Boolean) -> Unit
    ) {
        // A device reporting zero cameras goes straight to the no-camera toast in the else branch.
        if (Camera.getNumberOfCameras() > 0) {
            try {
                // The barhopper_v3 native library must load before the permission is asked for;
                // Throwable is caught because a missing library raises UnsatisfiedLinkError, an
                // Error rather than an Exception, and then the method returns after the toast
                // without calling callback.
                System.loadLibrary("barhopper_v3")
            } catch (e: Throwable) {
                Logger2.instance.error(e, "load barhopper_v3 fail")
                SingleToastUtil.showPlainToastRes(R.string.scan_no_camera_error)
                return
            }
            // With a null activity nothing more happens and callback is not called.
            if (activity != null) {
                activity.lifecycleScope.launch {
                    val result = activity.awaitPermissions(Manifest.permission.CAMERA)
                    if (result.isAllGranted) {
                        callback(true)
                    } else {
                        val title = AppContextHolder.getAppContext()
                            .getString(R.string.appLive_authpop)
                        val content = StartupHelper.getStringResource(
                            R.string.product_camera_permission
                        )
                        val cameraDialog = ConfirmDialog()
                        val bundle = Bundle().apply {
                            if (title != null) {
                                putString("title", title)
                            }
                            putString("content", content)
                        }
                        cameraDialog.arguments = bundle
                        cameraDialog.leftClickListener = {
                            // 打开应用详情设置页
                            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.data = Uri.fromParts("package", activity.packageName, null)
                            activity.startActivity(intent)
                        }
                        cameraDialog.leftText =
                            AppContextHolder.getAppContext().getString(R.string.app_cancelBtn)
                        cameraDialog.rightText =
                            AppContextHolder.getAppContext().getString(R.string.app_settingBtn)
                        cameraDialog.rightTextColor =
                            Color.parseColor("#356DFF")
                        cameraDialog.showFromContext(activity)
                        // As in the other camera method, false is reported as soon as the dialog
                        // is shown.
                        callback(false)
                    }
                }
            }
        } else {
            SingleToastUtil.showPlainToastRes(R.string.scan_no_camera_error)
        }
    }

}
