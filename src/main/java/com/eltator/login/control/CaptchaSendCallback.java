/*
 * Called with a captcha token string, it launches a coroutine that runs CaptchaResend.block with
 * the stored owner, context and account plus that token.
 */
package com.eltator.login.control;

import android.content.Context;

import com.eltator.framework.common.ext.CommonExt;
import com.eltator.shoplineloginsdk.net.bean.response.MultiVerifySendCodeRes;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CaptchaSendCallback implements Function1 {
    public final SendDoubleVerifyCodeUtil owner;
    public final Context context;
    public final String account;
    public final MultiVerifySendCodeRes response;

    public CaptchaSendCallback(SendDoubleVerifyCodeUtil sendDoubleVerifyCodeUtil, Context context, String str, MultiVerifySendCodeRes sendVerifyCodeRes2) {
        this.owner = sendDoubleVerifyCodeUtil;
        this.context = context;
        this.account = str;
        this.response = sendVerifyCodeRes2;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a String, or the cast throws ClassCastException.
        String token = (String) o;
        CommonExt.launchCoroutine(null, CaptchaResend.block(this.owner, this.context, this.account, token), 3);
        // Unit is returned because the Kotlin Function1 contract requires a result.
        return Unit.INSTANCE;
    }
}
