package com.eltator.messagecenter2.viewmodel

import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.UiState
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.messagecenter2.IMManager
import com.eltator.messagecenter2.api.ConversationPlatform
import com.eltator.messagecenter2.api.MessageCenterApi
import unnamed.NoticeApi
import unnamed.NotifyRvRefresh

/**
 * The message centre's channel list: the online store inbox and the connected social channels,
 * each with its unread count, and the unread count of the system notices.
 */
class MessageVM : BaseBizVM() {
    /** Whether the staff may use the message centre, and whether the IM authority is granted. */
    @JvmField
    val imEnabled = MutableLiveData<Boolean>()

    @JvmField
    val imReady = MutableLiveData<Boolean>()

    /** Whether the notice entry shows. */
    @JvmField
    val showNotification = MutableLiveData(true)

    /** Unread system notices. */
    @JvmField
    val unreadCount = MutableLiveData(0)

    @JvmField
    val uiState = MutableLiveData(UiState.LOADING)

    /** Which rows of the list to redraw. */
    @JvmField
    val filter = MutableLiveData<NotifyRvRefresh>()

    /** The rows of the list (MessageChannel). */
    @JvmField
    val channelList = ArrayList<Any>()

    val items: ArrayList<Any> get() = channelList

    /** Loads the channels of the shop; the list shows them in the order the server gives. */
    fun refreshChannels() {
        if (channelList.isEmpty()) uiState.value = UiState.LOADING
        safeLaunch {
            val platforms = listOf(
                ConversationPlatform.Online,
                ConversationPlatform.Facebook,
                ConversationPlatform.Instagram,
                ConversationPlatform.WhatApp,
                ConversationPlatform.Telegram,
                ConversationPlatform.Zalo,
            ).joinToString(",") { it.toValue() }
            val channels = runCatching {
                HttpManager.getRetrofit().create(MessageCenterApi::class.java).getStoreChannels(platforms).data
            }.getOrElse {
                uiState.value = UiState.ERROR
                return@safeLaunch
            }
            channelList.clear()
            channels?.let { channelList.addAll(it) }
            uiState.value = if (channelList.isEmpty()) UiState.EMPTY else UiState.CONTENT
            filter.value = NotifyRvRefresh(Op.ALL)
        }
    }

    /** Reads the unread count of the system notices. */
    fun refreshUnreadNotice() {
        safeLaunch {
            val unread = HttpManager.getRetrofit().create(NoticeApi::class.java).getUnreadNotice().data
            unreadCount.value = unread?.total ?: 0
        }
    }

    /** Reads the message privileges of the staff again. */
    fun refreshPrivileges() {
        imEnabled.value = IMManager.instance.checkMessagePrivilege()
        imReady.value = IMManager.instance.checkAuthority()
    }
}
