/*
 * Sends a guest an invitation message that links to the current shop's sign-up page, and reports
 * success through inviteSent. It sends the text as one aggregation message, through the
 * message-center API, tagged with the device token and admin language. Two message-center error
 * codes, one for a merged guest conversation and one for a merge in progress, are intercepted in
 * the base error hook. For each, it shows a toast, broadcasts a GuestSendInviteErrorEvent and sets
 * mergeHandled to false. The guestId field links the send to that error hook.
 */
package com.eltator.messagecenter2.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.common.base.BaseBizVM
import com.eltator.common.http.model.ApiException
import com.eltator.framework.http.HttpManager
import com.eltator.messagecenter2.api.MessageCenterApi
import com.eltator.messagecenter2.event.GuestSendInviteErrorEvent
import com.eltator.messagecenter2.model.AggregationMessageReqDTO
import com.eltator.messagecenter2.model.MsgSendErrCode
import unnamed.AppContextHolder
import unnamed.DeviceTokenProvider
import unnamed.EventBus
import unnamed.LocaleResourceHelper
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import unnamed.SingleToastUtil

class GuestViewModel : BaseBizVM() {

    @SuppressLint("NullSafeMutableLiveData")
    val inviteSent = MutableLiveData<Boolean>()

    /**
     * 访客会话已合并或正在合并时置为 false
     */
    @SuppressLint("NullSafeMutableLiveData")
    val mergeHandled = MutableLiveData<Boolean>()

    /**
     * Last id passed to sendInvite, read only by shouldIgnoreError to tag the error event;
     * overlapping invites leave the most recent id here.
     */
    private var guestId: String? = null

    fun sendInvite(id: String?) {
        // A null id returns before guestId is stored or any request starts, so neither LiveData
        // changes.
        if (id == null) return
        this.guestId = id

        launchBiz(showLoading = true) {
            val content1 = LocaleResourceHelper.getLocalizedString(
                AppContextHolder.getContext(),
                R.string.APPMC_chatweidgtVisitorModeInvitationContent1
            )
            val content2 = LocaleResourceHelper.getLocalizedString(
                AppContextHolder.getContext(),
                R.string.APPMC_chatweidgtVisitorModeInvitationContent2
            )
            val primaryDomain = ServiceLocator.getService(ShopSessionService::class.java)
                ?.currentShop?.primaryDomain
            // 邀请文案后附带店铺注册链接
            val text = "$content1\n\n$content2\n$primaryDomain/user/signUp"

            val api = HttpManager.getRetrofit().create(MessageCenterApi::class.java)
            val language = LocaleResourceHelper.languageCode
            val deviceToken = ServiceLocator.getService(DeviceTokenProvider::class.java)?.getDeviceToken()
            // The request carries exactly one message, a normal-type text with messageType 1.
            api.sendAggregationMessage(
                AggregationMessageReqDTO(
                    id,
                    deviceToken,
                    adminLang = language,
                    messageList = arrayListOf(
                        AggregationMessageReqDTO.MessageData(
                            AggregationMessageReqDTO.CommonMessage(
                                text,
                                messageType = 1,
                                messageBusinessType = "normal"
                            )
                        )
                    )
                )
            )
            // Reached only if sendAggregationMessage returns without throwing; postValue is used
            // because it may be called off the main thread.
            inviteSent.postValue(true)
        }
    }

    /**
     * The two merge codes return true, which keeps them from the base handling. Any other error,
     * including non-ApiException throwables, goes to the superclass decision.
     */
    override fun shouldIgnoreError(e: Throwable): Boolean {
        if (e is ApiException) {
            if (e.code == MsgSendErrCode.SCM_134195_B0106.code) {
                SingleToastUtil.showPlainToastRes(R.string.APPMC_chatweidgtVisitorModeConversationMerged)
                // Listeners receive the guest id from the last sendInvite together with the server
                // code.
                EventBus.getChannel(GuestSendInviteErrorEvent::class.java)
                    .post(GuestSendInviteErrorEvent(guestId, e.code))
                // Uses setValue, so LiveData requires this to run on the main thread.
                mergeHandled.value = false
                return true
            }
            if (e.code == MsgSendErrCode.SCM_134195_B0107.code) {
                SingleToastUtil.showPlainToastRes(R.string.APPMC_chatweidgtMerging)
                EventBus.getChannel(GuestSendInviteErrorEvent::class.java)
                    .post(GuestSendInviteErrorEvent(guestId, e.code))
                mergeHandled.value = false
                return true
            }
        }
        return super.shouldIgnoreError(e)
    }
}
