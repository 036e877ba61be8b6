package com.eltator.login.control

import android.content.Context
import android.os.Bundle
import com.eltator.common.ui.captcha.CaptchaDialogFragment
import com.eltator.framework.http.security.data.CommonResponseData
import com.eltator.shoplineloginsdk.net.bean.response.MultiVerifySendCodeRes
import unnamed.ActivityUtils
import unnamed.isBlankText

/**
 * Shows the captcha the server asked for before a double-check code can be sent; the answer
 * sends the code again with it (CaptchaSendCallback). Nothing is shown without a live activity
 * or without a captcha type in the response.
 */
class SendVerifyCodeCaptchaBlock(
    private val owner: SendDoubleVerifyCodeUtil,
    private val context: Context,
    private val account: String,
    private val response: CommonResponseData<MultiVerifySendCodeRes>,
) {
    fun invoke() {
        val activity = ActivityUtils.getActivity(context) ?: return
        if (activity.isDestroyed) return
        val data = response.data ?: return
        val risk = data.failResultFromRisk ?: return
        val captchaType = risk.hitPunish ?: return
        if (captchaType.isBlankText()) return
        CaptchaDialogFragment().apply {
            captchaCallback = { CaptchaSendCallback(owner, context, account, data).invoke(it) }
            arguments = Bundle().apply {
                putString("captchaType", captchaType)
                risk.serialNo?.let { putString("serialNo", it) }
            }
        }.showFromContext(activity)
    }
}
