/*
 * Holds the payload of a comment added to a live sales session, including any products matched in
 * the comment text.
 */
package com.eltator.admin.live.stream.http.broadcast

import unnamed.RouteMapping

/**
 * banned, uid and winFlag are the only non-nullable fields, so a payload cannot be built with null
 * in them.
 */
@RouteMapping(url = "broadcast://mediumSales/comment/add")
data class LiveCommentAddBroadCast(
    var mediumSalesId: String?,
    var thirdUserId: String?,
    var channelType: Int?,
    var pageId: String?,
    var createTime: Long?,
    var nickName: String?,
    var avatar: String?,
    var banned: Int,
    var uid: String,
    var commentId: String?,
    var commentType: Int?,
    var content: String?,
    var highlightContent: String?,
    var winFlag: Int,
    var keywordProducts: List<CommentProducts>?
) {
    /**
     * Nested, so it is referenced as LiveCommentAddBroadCast.CommentProducts; status is its only
     * non-nullable field.
     */
    data class CommentProducts(
        var skuName: String?,
        var spuName: String?,
        var pos: List<Int>?,
        var num: Int?,
        var skuId: String?,
        var spuId: String?,
        var status: Int
    )
}
