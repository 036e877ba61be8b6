/*
 * Sends a Google third-party login. The token goes as a CODE-type code, with the configured Google
 * server client id as app id and LGN as operation source. The device token is null if
 * ServiceLocator returns no DeviceTokenProvider.
 */
package com.eltator.login.vm

import com.eltator.environment.AppConfig
import com.eltator.login.api.model.ThirdLoginParam
import unnamed.DeviceTokenProvider
import unnamed.ServiceLocator

/**
 * 第三方登录谷歌
 */
suspend fun LoginVm.googleLogin(token: String) {
    this@googleLogin.sendThirdLoginRequest(ThirdLoginParam(
        channel = ThirdLoginParam.Channel.google.value,
        thirdappid = AppConfig.current.googleServerClientId,
        code = token,
        tokenType = ThirdLoginParam.TokenType.CODE.value,
        dfpToken = ServiceLocator.get(DeviceTokenProvider::class.java)?.getDeviceToken(),
        operFrom = ThirdLoginParam.OperFrom.LGN.value,
    ))
}
