package com.eltator.messagecenter2.model

// 请求参数模型
data class AdviceReqDTO(
    val pageNum: Int,
    val pageSize: Int,
    val message: String,
    val channel: String,
    val thirdUserId:String?=null,
    val thirdChannelId:String?=null,
    val uid:String?=null,
    val conversationId:String?=null,
)
