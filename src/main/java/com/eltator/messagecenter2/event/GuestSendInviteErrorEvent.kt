package com.eltator.messagecenter2.event

/**
 * 访客发送邀请异常事件
 * @property id ID
 * @property errorCode 异常码
 */

data class GuestSendInviteErrorEvent(val id: String?, val errorCode: String)
