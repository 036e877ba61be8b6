/*
 * Runs getPhoneAreaCodeByIpCallback through safeRunOn with EmptyCoroutineContext and discards its
 * response, so only callBack reports the codes.
 */
package com.eltator.login.vm

import com.eltator.framework.common.ext.safeRunOn
import kotlin.coroutines.EmptyCoroutineContext

/**
 * 通过ip获取手机区号
 */
suspend fun LoginVm.getPhoneAreaCodeByIp(callBack: (String, String) -> Unit) {
    safeRunOn(EmptyCoroutineContext) {
        getPhoneAreaCodeByIpCallback(callBack)
    }
}
