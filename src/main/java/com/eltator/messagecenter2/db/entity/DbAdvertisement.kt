package com.eltator.messagecenter2.db.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 广告
 */
@Entity(tableName = "DbAdvertisement")
data class DbAdvertisement(
    // 会话id
    @PrimaryKey
    val conversationId: String,
    // 广告id
    val adId :String?= null,
    // 广告图片地址
    var adPicture :String ?= null,
    // 广告预览链接地址
    var adPreviewLink: String ?= null,
    // 广告标题
    var adTitle :String ?= null,
    val createTime:Long? = null,
    @Ignore
    val id:Long? = null,
    // 商户id
    val merchantId: String? = null,
    // 用户id
    val thirdUserId: String? = null,
    var updateTime:Long? = null,
    // 第一次展示的时间
    var firstDisplayTime:Long,
): Serializable
