/*
 * Ties one phone number and its country code to a conversation id.
 */
package com.eltator.customer.api.model

data class McConversationPhoneDTO (
    //会话id
    val conversationId: String?,
    //电话号码
    val phoneNumber: String?,
    //国家码
    val countryCode: String?,
)
