/*
 * Carries what is needed to send a draft order's invoice link to a third-party user: the draft,
 * link, total, source, channel, page and products.
 */
package com.eltator.common.web.apiModule.order

/**
 * Only conversationId is mutable and optional.
 */
data class DraftOrderSendLinkDTO(
    /**
     * 第三方用户id
     */
    val thirdUserId: String,
    /**
     * 草稿gid
     */
    val draftOrderSeq: String,
    /**
     * 草稿订单链接
     */
    val invoiceUrl: String,
    /**
     * 总价
     */
    val productTotalAmount: String,
    /**
     * 来源
     */
    val from: String,
    val mediumSalesId: String,
    /**
     * 第三方渠道
     */
    val channelType: String,
    /**
     * 第三方渠道来源主体
     */
    val pageId: String,
    /**
     * 商品列表
     */
    val successProductList: List<ProductInfo>,
    /**
     * 会话id
     */
    var conversationId: String? = null
)
