package com.eltator.login.vm

/**
 * 登录拦截双重验证完成后，登录流程
 */
suspend fun LoginVm.loginAfterDoubleCheck(
) =loginAfterDoubleCheck(null, null, null, null, false, null, null)
