/*
 * Resends a third-party login by copying the original parameters with the two-factor serial number
 * and identity token filled in.
 */
package com.eltator.login.vm

import com.eltator.login.api.model.ThirdLoginParam

internal suspend fun sendThirdTfaVerify(
    vm: LoginVm, originParam: ThirdLoginParam,
    serialNo: String,
    identityToken: String,
) {
    originParam.copy(serialNo = serialNo, identityToken = identityToken)
        .also { vm.sendThirdLoginRequest(it) }
}
