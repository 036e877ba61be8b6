package com.eltator.scankit.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The camera permission that scanning needs: checks it and asks for it.
 */
object ScanPermissionsUtil {

    const val PERMISSION_REQUEST_CODE = 1001

    private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

    fun allPermissionsGranted(context: Context): Boolean = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /** Asks for the missing permissions when the context is an activity; otherwise only logs. */
    fun requestPermission(context: Context) {
        val missing = REQUIRED_PERMISSIONS.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return
        if (context is Activity) {
            ActivityCompat.requestPermissions(context, missing.toTypedArray(), PERMISSION_REQUEST_CODE)
        } else {
            ScanLog.w("requestPermission needs an Activity context")
        }
    }
}
