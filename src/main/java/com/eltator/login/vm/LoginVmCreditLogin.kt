/*
 * Logs in with a uid and credit, either remotely or locally. The remote path only reports a click
 * event on success, and only for the Google or Facebook channel. The local path posts a
 * change-account success or error to the view model.
 */
package com.eltator.login.vm

import com.eltator.login.LoginManager
import com.eltator.login.api.model.ChangeAccountResult
import com.eltator.login.api.model.ThirdLoginParam
import com.eltator.shoplineloginsdk.net.bean.AuthCombinInfo
import unnamed.ETrackProvider
import unnamed.Logger

internal suspend fun creditLogin(vm: LoginVm, isLocal: Boolean, uid: String, credit: String, channel: ThirdLoginParam.Channel?) {
    if (!isLocal) {
        // The remote result is a plain boolean, so a failure here produces no event and posts
        // nothing to the view model.
        val rst = LoginManager.instance.creditLogin(AuthCombinInfo(uid, credit, null, null, null))
        if (rst) {
            Logger.log("creditLogin onSuccess")
            // A null or other channel reports no event.
            when (channel) {
                ThirdLoginParam.Channel.google -> ETrackProvider.reportClickEvent("7520", "011", elementId = "005")
                ThirdLoginParam.Channel.facebook -> ETrackProvider.reportClickEvent("7508", "011", elementId = "004")
                else -> {}
            }
        }
    } else {
        val acl = LoginManager.instance.creditLoginLocal(uid, credit)
        // On success, the local result's server time, uid, credit, phone and email are copied into
        // ChangeAccountSuccess. Otherwise its result code is posted as the error.
        if (acl.isSuccess()) {
            vm.postChangeAccountSuccess(
                ChangeAccountResult.ChangeAccountSuccess(
                    acl.serverTime,
                    acl.uid,
                    acl.credit,
                    acl.phone,
                    acl.email,
                )
            )
        } else {
            vm.postChangeAccountError(acl.result)
        }
    }
}
