package com.eltator.login.control

import android.content.Context
import android.os.Bundle
import com.eltator.common.ui.captcha.CaptchaDialogFragment
import com.eltator.framework.common.ext.safeRunOn
import com.eltator.login.api.model.SendEmailCodeRsp
import com.eltator.shoplineloginsdk.model.AccountType
import com.eltator.shoplineloginsdk.net.bean.response.BaseResponse
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.ActivityUtils
import unnamed.isBlankText

object SendVerifyCodeUtil {

    suspend fun getCaptcha(
        context: Context,
        account: String,
        accountType: AccountType,
        captchaData: String,
        emailCodeSendRsp: SendEmailCodeRsp
    ) {
        safeRunOn(EmptyCoroutineContext) {
            // Only the serialNo of the earlier send response is carried into the new send.
            sendVerfyCode(context, account, accountType, captchaData, emailCodeSendRsp.serialNo)
        }
    }

    // Shows the captcha dialog when the server response asks for one.
    private suspend fun showCaptchaDialog(
        context: Context?,
        account: String?,
        accountType: AccountType?,
        response: BaseResponse<SendEmailCodeRsp>,
    ) {
        // Without a live activity for this context, no dialog is shown and nothing is reported.
        val activity = context?.let { ActivityUtils.getActivity(it) } ?: return
        if (activity.isDestroyed) {
            return
        }
        val sendCodeRsp = response.data ?: return
        // A null or blank hitPunish means the server asked for no captcha.
        val captchaType = sendCodeRsp.hitPunish ?: return
        if (captchaType.isBlankText()) {
            return
        }

        val serialNo = sendCodeRsp.serialNo
        val dialog = CaptchaDialogFragment().apply {
            // The callback keeps the account details and this response for use once the captcha
            // completes.
            captchaCallback = EmailCodeSendCallback(this@SendVerifyCodeUtil, context, account, accountType, sendCodeRsp)
            val bundle = Bundle().apply {
                putString("captchaType", captchaType)
                // serialNo is left out of the arguments entirely when the response has none.
                if (serialNo != null) {
                    putString("serialNo", serialNo)
                }
                putString("captchaScene", "BAFgtPwdSM")
            }
            arguments = bundle
        }
        dialog.showFromContext(activity)
    }

}
