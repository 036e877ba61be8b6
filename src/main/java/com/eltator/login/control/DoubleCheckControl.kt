/*
 * Starts the double-check activity with the multi-verify info and suspends until it finishes. It
 * then turns the returned intent into a verification response.
 */
package com.eltator.login.control

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.eltator.login.ui.DoubleCheckActivity
import com.eltator.shoplineloginsdk.net.bean.response.MultiVerifyInfo
import com.eltator.shoplineloginsdk.net.bean.response.VerifyCodeResp2
import unnamed.AppLogger
import unnamed.CommonHelper
import unnamed.isBlankText

object DoubleCheckControl {

    // Opens the double-check screen and returns its verification result, or null when none came back.
    suspend fun handleMultiVerify(activity: FragmentActivity, info: MultiVerifyInfo): VerifyCodeResp2? {
        AppLogger.logger.info("handleMultiVerify")
        val stoken = info.stoken
        // A missing or blank stoken skips the screen entirely, so no activity starts and the
        // caller gets null.
        if (stoken == null || stoken.isBlankText()) {
            return null
        }

        val intent = Intent(activity, DoubleCheckActivity::class.java).apply {
            putExtra("account_double_check_info", info)
        }

        val data = CommonHelper.startActivityForResult(activity, intent)

        // A value comes back only when the result is RESULT_OK and the result extra is a
        // VerifyCodeResp2. Cancelling the screen or any other extra type gives null.
        return if (data.resultCode == Activity.RESULT_OK) {
            val resultInfo = data.data?.getSerializableExtra("account_double_check_result")
            if (resultInfo is VerifyCodeResp2) {
                resultInfo
            } else {
                null
            }
        } else {
            null
        }
    }

}
