/*
 * Request body for paging live-room comments: page 1 and 20 per page by default, with optional
 * filters.
 */
package com.eltator.admin.live.stream.model.request

/**
 * <b>
 *     直播评论列表 请求实体
 * </b>
 *
 */
class QueryLivingCommentList {

    var commentId: String? = null

    var pageIds: List<String>? = null

    var timeTo: Long? = null

    var pageNum: Int = 1

    var pageSize: Int = 20

    var mediumSalesId: String = ""
}
