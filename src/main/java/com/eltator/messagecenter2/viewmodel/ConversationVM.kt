package com.eltator.messagecenter2.viewmodel

import com.eltator.framework.http.HttpManager
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM
import com.eltator.messagecenter2.api.ConversationAssign
import com.eltator.messagecenter2.api.ConversationPlatform
import com.eltator.messagecenter2.api.MessageCenterApi
import com.eltator.messagecenter2.event.ConversationMergedEvent
import com.eltator.messagecenter2.event.GuestSendInviteErrorEvent
import com.eltator.messagecenter2.model.ConversationItem
import com.eltator.messagecenter2.model.MsgSendErrCode
import com.eltator.messagecenter2.model.ZaloLimitRsp
import com.eltator.messagecenter2.model.isZaloError
import unnamed.AppContextHolder
import unnamed.ConversationEventObserver
import unnamed.ConversationFilter
import unnamed.CountDownTickEvent
import unnamed.EventBus
import unnamed.LoginProvider
import unnamed.MessageUpdateEvent
import unnamed.NullCheckedText
import unnamed.RouteBuilder2
import unnamed.RouterCompleteListener
import unnamed.RouterRequest
import unnamed.ServiceLocator
import unnamed.StartupHelper
import unnamed.StringPair
import unnamed.UiTaskRunner

class ConversationVM : BaseBizVM() {

    lateinit var conversationItem: ConversationItem

    /** The id of the open conversation. */
    fun getConversationId(): String = conversationItem.id

    var sendBlocked = false // 发送被屏蔽
    var assignedToOther = false
    val inputDisabled = MutableLiveData<Boolean>()
    val inputDisabledMediator = MediatorLiveData<Boolean>().apply {
        addSource(inputDisabled) { value = it }
    }

    /**
     * A value never posted reads as false.
     */
    val isInputDisabled: Boolean
        get() = inputDisabled.value == true

    val nicknameLive = MutableLiveData<String>()

    /** Why the input is disabled, when the server gave a reason; null shows the page's default notice. */
    val imInputDisabledDesc = MutableLiveData<String?>()

    fun isAssignedToOthers(): Boolean {
        // A blank id or "0" counts as unassigned. If no login provider is found, the current id is
        // null and any real assignee counts as another staff member. Setting assignedToOther makes
        // this return false.
        return conversationItem.assignStaffId?.let { assignStaffId ->
            if (!assignStaffId.isBlank() && assignStaffId != "0") {
                val currentStaffId = ServiceLocator.getService(LoginProvider::class.java)?.getUserId()
                currentStaffId != assignStaffId && !assignedToOther
            } else false
        } ?: false
    }

    @get:JvmName("conversationIdValue")
    val conversationId: String
        get() = conversationItem.id

    var zaloLimit: ZaloLimitRsp? = null

    val isFacebook: Boolean
        get() = conversationItem.type == ConversationPlatform.Facebook

    val isGuest: Boolean
        get() = conversationItem.guest == true

    val isInstagram: Boolean
        get() = conversationItem.type == ConversationPlatform.Instagram

    val isInbox2: Boolean
        get() = conversationItem.type.isInbox()

    val isInstant2: Boolean
        get() = conversationItem.type.isInstant()

    val isTelegram: Boolean
        get() = conversationItem.type == ConversationPlatform.Telegram

    val hasPlatformRiskError: Boolean
        get() = StartupHelper.hasSendError(
            this,
            "FB_INTERACTION_EMPTY"
        )
                || StartupHelper.hasSendError(
            this,
            "FB_INTERACTION_PASS_HOUR_24"
        )
                || StartupHelper.hasSendError(
            this,
            "FB_INTERACTION_PASS_DAY_7"
        )
                || StartupHelper.hasSendError(this, "FB_MESSAGE_ERROR_CODE_10901")
                || StartupHelper.hasSendError(this, "FB_MESSAGE_ERROR_CODE_2534")

    val isWhatsApp: Boolean
        get() = conversationItem.type == ConversationPlatform.WhatApp

    val isZalo: Boolean
        get() = conversationItem.type == ConversationPlatform.Zalo

    /**
     * Whether this is a LINE conversation. ConversationPlatform has no LINE channel in this
     * build (fromValue maps no code to one), so no conversation is.
     */
    val isLine: Boolean
        get() = false

    /** Instagram takes voice messages as MP4 (AAC) audio. */
    fun usesMp4Audio(): Boolean = isInstagram

    /** Facebook takes MP4 (AAC) audio too; other channels (WhatsApp) get OGG voice notes. */
    fun supportsMp4Audio(): Boolean = isFacebook

    /** Whether sent messages show WhatsApp-style sent/delivered/read ticks for a non-WhatsApp channel (Telegram). */
    fun usesWaMessageState(): Boolean = isTelegram

    /** Whether a video can carry a caption in one message (WhatsApp and Telegram). */
    fun supportsVideoCaption(): Boolean = isWhatsApp || isTelegram

    var canSend: Boolean = true

    /** Template mode: Telegram conversations send buttons grouped in template messages. */
    val isTemplateMode: Boolean
        get() = isTelegram

    /** Text waiting to go out with the next catalog message. */
    val pendingText = MutableLiveData<String?>()

    /** The conversation shown (the same as [conversationItem]). */
    val conversation: com.eltator.messagecenter2.model.ConversationItem
        get() = conversationItem

    /** True when the conversation may send, or is an Inbox2 conversation. */
    fun canSendOrIsInbox(): Boolean = canSend || isInbox2

    /** The customer's profile, loaded by MessageListVM for this conversation. */
    val userProfile = MutableLiveData<com.eltator.messagecenter2.model.UserProfile?>()

    /** The shop's smart-reply (advice) settings, loaded by MessageListVM. */
    val smartAdvice = MutableLiveData<com.eltator.messagecenter2.model.AdviceSettingsRespDTO?>()

    /**
     * Whether the messages are read from the server with their sender's own name: Inbox (online
     * store) conversations, where visitors chat under a guest name.
     */
    fun forceLoadFromServer(): Boolean = isInbox2

    /** Whether the guest has been merged into a customer or invited (merged status not 0). */
    fun isGuestLimited(): Boolean = (mergedStatusLive.value ?: 0) != 0

    /** Whether the ChatGPT smart-reply helper is switched on (false until the settings load). */
    fun isEnabled(): Boolean = smartAdvice.value?.enableChatGpt == true

    /** Whether the conversation has been loaded ([conversationItem] set). */
    fun isReady(): Boolean = ::conversationItem.isInitialized

    /** Whether the conversation was opened from a message search result (OPEN_FROM_SEARCH). */
    var openFromSearch = false

    fun isSearchMode(): Boolean = openFromSearch

    /** Whether the shop's smart-reply advice is switched on (false until the settings load). */
    fun isAdviceMode(): Boolean = smartAdvice.value?.enable == true

    /** The staff's message privileges, loaded by MessageListVM. */
    val userPrivileges = MutableLiveData<List<com.eltator.messagecenter2.model.MessagePrivilegeData>?>()

    /** Sends a failed message again, after the user confirmed it. */
    fun confirmResend(msg: com.eltator.messagecenter2.model.MessageChat) {
        com.eltator.messagecenter2.IMManager.getInstance().resendMessage(conversationItem.type, msg, null)
    }

    /**
     * True only for a reply-type limit with remain above zero and a deadline still ahead of the
     * current time in milliseconds. A null zaloLimit gives false, so a Zalo conversation posts
     * false until the limit has loaded.
     */
    val hasZaloReplyQuota: Boolean
        get() = zaloLimit?.type == ZaloLimitRsp.TYPE.REPLY.value
                && (zaloLimit?.remain ?: 0L) > 0L && (zaloLimit?.deadline
            ?: 0L) > System.currentTimeMillis()

    val zaloReplyLimited = MutableLiveData<Boolean>()
    val zaloReplyLimitedView: LiveData<Boolean> = zaloReplyLimited

    val zaloLimitLive = MutableLiveData<ZaloLimitRsp>()
    val zaloLimitView: LiveData<ZaloLimitRsp> = zaloLimitLive

    fun requestChangeToMergedConversation(context: Context) {
        safeLaunch(autoShowLoading = true) {
            val response = HttpManager.getRetrofit().create(MessageCenterApi::class.java).deleteUser(conversationItem.id)
            // 跳转到合并后的会话
            if (response.data != null && !(response.data as String).isBlank()) {
                // Inbox conversations and channel conversations open through different route
                // prefixes.
                val url = if (isInbox2) {
                    "shoplineadmin://message/" + response.data as String
                } else {
                    "shoplineadmin://channel/message/" + response.data as String
                }
                val request: RouterRequest = RouteBuilder2(
                    context, url
                )
                request.putField("com.sankuai.waimai.router.activity.animation", intArrayOf(0, 0))
                request.putField(
                    "com.sankuai.waimai.router.core.CompleteListener",
                    RouterCompleteListener(context, 0)
                )
                request.start()
                // Posted after navigation starts, carrying the old id first and the merged id
                // second.
                EventBus.channel(ConversationMergedEvent::class.java)
                    .post(
                        ConversationMergedEvent(
                            conversationItem.id,
                            response.data as String
                        )
                    )
            }
        }
    }

    // UI based data

    /**
     * guest 状态
     * 0:默认
     * 1: 消息库 和并状态
     * 2: 互动渠道邀请状态
     *
     */
    val mergedStatusLive = MutableLiveData(0)
    val mergedStatusView: LiveData<Int> = mergedStatusLive

    fun requestGuestStatus(showLoading: Boolean) {
        safeLaunch(autoShowLoading = showLoading) {
            val response = HttpManager.getRetrofit().create(MessageCenterApi::class.java).getMergedInboxStatus(conversationId)
            // A missing status falls back to 0, the default state.
            mergedStatusLive.value = (response.data?.status ?: 0)
            // The input state depends on mergedStatusLive, so it is refreshed after the new status
            // is stored.
            refreshInputState()
        }
    }

    fun refreshInputState() {
        if (isInstant2 || isInbox2) {
            // Any one of these conditions disables the input and returns, so the merged-status
            // rule at the end is never reached for a blocked conversation.
            if (isAssignedToOthers() ||
                hasPlatformRiskError ||
                StartupHelper.hasSendError(
                    this,
                    "FB_MESSAGE_ERROR_CODE_2022"
                ) ||
                StartupHelper.hasSendError(
                    this,
                    "FB_MESSAGE_ERROR_CODE_100"
                ) ||
                StartupHelper.hasSendError(
                    this,
                    "FB_MESSAGE_ERROR_CODE_613"
                ) ||
                !canSend ||
                StartupHelper.hasSendError(
                    this,
                    "WA_INTERACTION_PASS_HOUR_24"
                ) ||
                StartupHelper.hasSendError(this, "FB_RISK_CHECK_FAIL") ||
                StartupHelper.hasSendError(this, "WA_RISK_CHECK_FAIL") ||
                StartupHelper.hasSendError(this, "INBOX_RISK_CHECK_FAIL") ||
                StartupHelper.hasSendError(this, "WA_NO_QUOTA") ||
                StartupHelper.hasSendError(this, "TG_RISK_CHECK_FAIL")
            ) {
                inputDisabled.postValue(true)
                return
            }
            // Only Zalo conversations whose stored send error code is a Zalo error take this
            // branch.
            if (isZalo && conversationItem.sendErrorCode?.isZaloError() == true) {
                inputDisabled.postValue(true)
                return
            }
            if (sendBlocked || (isZalo && !hasZaloReplyQuota)) {
                inputDisabled.postValue(true)
                return
            }
        }

        // Otherwise only an inbox conversation whose merged status is 1 has its input disabled.
        val inputDisable = (isInbox2 && mergedStatusLive.value == 1)
        inputDisabled.postValue(inputDisable)
    }

    fun handleSendError(code: MsgSendErrCode?, refInputSt: Boolean) {
        // guest的消息发送错误
        if (isGuest && isInbox2) {
            // Only guest inbox conversations react; other codes leave the status unchanged.
            if (code == MsgSendErrCode.SCM_134195_B0107) {
                mergedStatusLive.value = 1
                // Callers pass false to set the status without refreshing input state yet.
                if (refInputSt) {
                    refreshInputState()
                }
            } else if (code == MsgSendErrCode.SCM_134195_B0106) {
                mergedStatusLive.value = 2
                if (refInputSt) {
                    refreshInputState()
                }
            }
        }
    }

    // 监听器
    override fun onCreate(owner: LifecycleOwner) {
        EventBus.channel(MessageUpdateEvent::class.java).observe(
            owner,
            ConversationEventObserver(this, 0)
        )
        EventBus.channel(ConversationFilter::class.java)
            .observe(owner, ConversationEventObserver(this, 1))
        // 会话分配
        EventBus.channel(ConversationAssign::class.java)
            .observe(owner, ConversationEventObserver(this, 2))
        EventBus.channel(StringPair::class.java)
            .observe(owner, ConversationEventObserver(this, 3))
        EventBus.channel(NullCheckedText::class.java)
            .observe(owner, ConversationEventObserver(this, 4))
        // Guest 错误
        EventBus.channel(GuestSendInviteErrorEvent::class.java)
            .observe(owner, ConversationEventObserver(this, 5))
        if (isZalo) {
            safeLaunch {
                val response = HttpManager.getRetrofit().create(MessageCenterApi::class.java).getZaloLimit(conversationItem.id)
                this@ConversationVM.zaloLimit = response.data
                // Only sets true here; a non-reply limit leaves the previous value unchanged.
                if (this@ConversationVM.zaloLimit?.type == ZaloLimitRsp.TYPE.REPLY.value) {
                    this@ConversationVM.zaloReplyLimited.postValue(true)
                }
                // Refreshing after storing zaloLimit lets the quota check see the loaded limit
                // rather than null.
                refreshInputState()
                // A missing deadline is posted as 0.
                EventBus.channel(CountDownTickEvent::class.java)
                    .post(CountDownTickEvent(zaloLimit?.deadline ?: 0L))
            }
        }
        // The guest status request runs without a loading indicator.
        if (isGuest && isInbox2) {
            requestGuestStatus(false)
        }
    }

    override fun onInit(params: Bundle?) {
        // With a null bundle, conversationItem must already be set, or the nickname read below
        // throws UninitializedPropertyAccessException.
        params?.let {
            conversationItem =
                it.getSerializable("CONVERSATION_ITEM") as ConversationItem
            openFromSearch = it.getBoolean("OPEN_FROM_SEARCH")
        }
        nicknameLive.value =
            conversationItem.getNickname(AppContextHolder.getAppContext())
    }
}
