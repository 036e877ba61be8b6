/*
 * Turns the fragment's raw arrays into a PermissionResult and resumes the continuation held by the
 * request's callback.
 */
package com.eltator.framework.permissions

import android.content.pm.PackageManager
import unnamed.PermissionResult

class PermissionResultAdapter(
    val request: PermissionRequest
) : RequestPermissionFragment.ResultCallback {

    override fun onResult(
        permissions: Array<out String>,
        grantResults: IntArray,
        shouldShowRationale: ArrayList<Boolean>,
    ) {
        // Denied permissions and their rationale flags are kept at matching positions, in request
        // order.
        val deniedPermissions = ArrayList<String>()
        val deniedRationale = ArrayList<Boolean>()
        var allGranted = grantResults.isNotEmpty()
        // The permissions, grantResults and rationale arrays are read by the same index, so they
        // must be aligned. Empty results give allGranted false.
        grantResults.forEachIndexed { index, grantResult ->
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(permissions[index])
                deniedRationale.add(shouldShowRationale[index])
                allGranted = false
            }
        }
        val callback = request.callback
        val result = PermissionResult(isAllGranted = allGranted, deniedPermissions = deniedPermissions, deniedShouldShowRationaleList = deniedRationale)
        // Only PERMISSION_DENIED counts as a refusal; any other grant value counts as granted.
        callback.continuation.resumeWith( Result.success(result) )
    }

}
