/*
 * Requests a set of runtime permissions through the AndroidX request-permissions intent and yields
 * a map from each permission to whether it was granted. The activity result framework calls
 * getSynchronousResult first. Only when that returns null do createIntent and, after the system
 * dialog returns, parseResult run.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import androidx.core.content.ContextCompat

/**
 * 权限请求合约（同步结果优先）：
 * - 若输入权限已全部授权：直接返回结果，避免系统弹窗/重新拉起。
 * - 否则：委托系统权限请求行为。
 */
class PermissionsContract : ActivityResultContract<Array<out String>, Map<String, Boolean>>() {
    override fun createIntent(context: Context, input: Array<out String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun getSynchronousResult(context: Context, input: Array<out String>): SynchronousResult<Map<String, Boolean>>? {
        // Empty input returns an empty map at once, so no request is launched.
        if (input.isEmpty()) return SynchronousResult(emptyMap())
        val allGranted = input.all { permission ->
            PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, permission)
        }
        return if (allGranted) {
            // Every permission is already granted, so each maps to true without showing a dialog.
            SynchronousResult(input.associateWith { true })
        } else {
            null
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        // A result that is not RESULT_OK, or that carries no data, yields an empty map rather than
        // a map of denials.
        if (resultCode != Activity.RESULT_OK || intent == null) return emptyMap()
        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        if (grantResults == null || permissions == null) return emptyMap()
        // zip pairs names with results by index and stops at the shorter array; names A and B with
        // results GRANTED and DENIED give A=true and B=false.
        val granted = grantResults.map { it == PackageManager.PERMISSION_GRANTED }
        return permissions.zip(granted).toMap()
    }
}
