/*
 * Called with a captcha token string, it launches a coroutine that calls the owner's getCaptcha.
 * That call receives the stored context, account, account type and the earlier email-code
 * response, together with the new token.
 */
package com.eltator.login.control;

import android.content.Context;

import com.eltator.framework.common.ext.CommonExt;
import com.eltator.login.api.model.SendEmailCodeRsp;
import com.eltator.shoplineloginsdk.model.AccountType;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EmailCodeSendCallback implements Function1 {
    public final SendVerifyCodeUtil owner;
    public final Context context;
    public final String account;
    public final AccountType accountType;
    public final SendEmailCodeRsp response;

    public EmailCodeSendCallback(SendVerifyCodeUtil sendVerifyCodeUtil, Context context, String str, AccountType accountType, SendEmailCodeRsp sendEmailCodeRsp) {
        this.owner = sendVerifyCodeUtil;
        this.context = context;
        this.account = str;
        this.accountType = accountType;
        this.response = sendEmailCodeRsp;
    }

    @Override
    public final Object invoke(Object o) {
        // A non-String argument throws ClassCastException here, before any coroutine starts.
        String token = (String) o;
        // The send is retried with the captcha token in a coroutine on the main dispatcher.
        CommonExt.launchCoroutine(null, (scope, continuation) -> this.owner.getCaptcha(this.context, this.account, this.accountType, token, this.response, continuation), 3);
        // Unit satisfies the Kotlin Function1 return type; the send result arrives only through
        // the coroutine.
        return Unit.INSTANCE;
    }
}
