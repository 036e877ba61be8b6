/*
 * Pairs a conversation id with its address list; either may be null.
 */
package com.eltator.customer.api.model

data class McConversationAddrDTO (
    val conversationId:String?, //会话Id
    val addressList: List<McConversationAddrVO>?, //地址列表
)
