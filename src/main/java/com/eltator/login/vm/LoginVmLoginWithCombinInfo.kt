/*
 * Completes a third-party login from an AuthCombinInfo. In local mode the info is posted directly
 * as a ChangeAccountSuccess, and a missing timestamp becomes 0. Otherwise LoginManager performs a
 * credit login. On success a click event is reported for the Google or Facebook channel, and other
 * channels report nothing.
 */
package com.eltator.login.vm

import com.eltator.login.api.model.ChangeAccountResult
import com.eltator.login.api.model.ThirdLoginParam
import com.eltator.shoplineloginsdk.net.bean.AuthCombinInfo
import unnamed.AppLogger
import unnamed.ETrackProvider
import com.eltator.login.LoginManager

/**
 * 第三方登录
 */

suspend fun LoginVm.loginWithCombinInfo(
    isLocal: Boolean,
    info: AuthCombinInfo,
    channel: ThirdLoginParam.Channel?,
) {
    if (isLocal) {
        postChangeAccountSuccess(
            ChangeAccountResult.ChangeAccountSuccess(
                timestamp = info.timestamp ?: 0,
                uid = info.uid,
                credit = info.credit,
                mobile = info.phone,
                email = info.email
            )
        )
    } else {
        // A failed creditLogin produces no log, event or posted result here.
        if (LoginManager.getInstance().creditLogin(info)) {
            AppLogger.i("creditLogin onSuccess")
            when (channel) {
                ThirdLoginParam.Channel.google -> ETrackProvider.reportClickEvent("7520", "011", null, "005", 20)
                ThirdLoginParam.Channel.facebook -> ETrackProvider.reportClickEvent("7508", "011", null, "004", 20)
                else -> {}
            }
        }
    }
}
