/*
 * Holds the filters and paging settings of a conversation search request as a mutable data class
 * mapped by Gson. Every filter is nullable and starts as null, so a caller sets only the ones it
 * needs. searchType, pageSize and sortRule are the only fields with non-null defaults:
 * "chat_history", 20 and 0.
 */
package com.eltator.messagecenter2.model

import com.eltator.messagecenter2.api.ConversationPlatform
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.JsonAdapter

/**
 * Two fields are not mapped by plain reflection. channelType is read and written through
 * ConversationPlatform.Convertor. lastMessageCreateTime travels under the JSON key
 * lastMessageTime, so renaming the property keeps that key unchanged.
 */
data class ConversationSearchReqDTO(
    /*是否包含订单券*/
    var withOrderVoucher: Boolean? = null,
    /*搜索类型:chat_history:聊天记录搜索*/
    var searchType: String = "chat_history",
    /*渠道Id*/
    var messageSourceId: List<Long>? = null,
    /*是否包含手机号*/
    var withPhone: Boolean? = null,
    /*搜索关键字*/
    var query: String? = null,
    /*会话标签名*/
    var searchTags: List<String>? = null,
    /*是否只包含广告会话*/
    var withAd: Boolean? = null,
    /*渠道类型*/
    var messageSource: List<Int>? = null,
    /*订单状态*/
    var orderStatus: List<Int>? = null,
    /*分页大小*/
    var pageSize: Int = 20,
    /*渠道类型*/
    @JsonAdapter(ConversationPlatform.Convertor::class)
    var channelType: ConversationPlatform? = null,
    /*最后消息的创建时间*/
    @SerializedName("lastMessageTime")
    var lastMessageCreateTime: Long? = null,
    /*下单时间区间范围*/
    var orderTimes: Long? = null,
    /*第三方用户ID*/
    var uid: String? = null,
    /*是否为黑名单用户*/
    var blackMember: Boolean? = null,
    /*是否为会员*/
    var member: Boolean? = null,
    /*会话所属客服id*/
    var assignStaffId: Long? = null,
    /*会话状态*/
    var state: String? = null,
    var payStatus: List<Int>? = null,
    /*第三方渠道id集合*/
    var thirdChannelIdList: List<String>? = null,
    var deliveryStatus: List<Int>? = null,
    /* 用于分页查询时的传参 */
    var queryContext: String? = null,
    var sortRule: Int = 0,
    /*是否是访客模式*/
    var guestMode: Boolean? = null,
    var merchantId: String? = null,
    /*搜索的内容类型（关键字等）*/
    var types: List<String>? = null,
    /*搜索场景*/
    var sceneType: Int? = null,
    /*页码*/
    var pageNum: Int? = null,
    /*是否搜索到末尾*/
    var searchEndFlag: Boolean? = null,
)
