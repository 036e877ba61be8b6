/*
 * Holds one live comment record, where every field is nullable except the Int flags banned,
 * showBanned and winFlag.
 */
package com.eltator.admin.live.stream.model

data class LivingCommentItem(
    val mediumSalesId: String?, val thirdUserId: String?, val channelType: Int?, val pageId: String?,
    val commentId: String?, val commentType: Int?, val createTime: Long?, val content: String?,
    val highlightContent: String?, val nickName: String?, val avatar: String?,
    val banned: Int, val showBanned: Int, val winFlag: Int, val commentProducts: List<CommentProducts>?
) {
    /**
     * Names a product by SPU and SKU, with a nullable quantity and status.
     */
    data class CommentProducts(
        val spuId: String?, val spuName: String?, val skuId: String?, val skuName: String?, val num: Int?, val status: Int?
    )
}
