package com.eltator.login.vm

import com.eltator.shoplineloginsdk.model.AccountType

/**
 * 登录拦截双重验证完成后，登录流程
 */
suspend fun LoginVm.loginAfterDoubleCheck(
) =loginAfterDoubleCheck("", AccountType.EMAIL, null, null, false, null, null)
