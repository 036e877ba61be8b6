/*
 * Builds a Facebook third-party login request from the given token, the configured Facebook app id
 * and an optional device token, then hands it to sendThirdLoginRequest.
 */
package com.eltator.login.vm

import com.eltator.environment.AppConfig
import com.eltator.login.api.model.ThirdLoginParam
import unnamed.DeviceTokenProvider
import unnamed.ServiceLocator

suspend fun LoginVm.fbLogin(
    token: String
) {
    val thirdLoginParam = ThirdLoginParam(
        channel = ThirdLoginParam.Channel.facebook.value,
        thirdappid = AppConfig.current.facebookAppId,
        token = token,
        tokenType = ThirdLoginParam.TokenType.TOKEN.value,
        dfpToken = ServiceLocator.get(DeviceTokenProvider::class.java)?.getDeviceToken(),
        operFrom = ThirdLoginParam.OperFrom.LGN.value
    )
    sendThirdLoginRequest(thirdLoginParam)
}
