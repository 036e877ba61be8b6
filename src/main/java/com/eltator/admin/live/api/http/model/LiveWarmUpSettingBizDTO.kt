package com.eltator.admin.live.api.http.model

/**
 * Every field is required and non-null; sendStatus is a plain Int with no named codes in this
 * type.
 */
data class LiveWarmUpSettingBizDTO(
    val estimatedStartLiveTime: Long, // 预估直播开始时间
    val pageIds: List<String>, // 渠道ID
    val messageSendTime: Long, //直播信息发送时间
    val preheatContent: String, //商家直播预热文案
    val preheatButtonName: String, //按钮文案
    val needSend: Boolean, //是否发送预热信息
    val sendStatus: Int, //预热信息发送状态
    val pageList: List<PlatformChannelDTO>, //渠道信息列表
)
