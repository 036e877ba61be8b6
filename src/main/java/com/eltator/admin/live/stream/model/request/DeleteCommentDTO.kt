package com.eltator.admin.live.stream.model.request

/** Deletes one comment of a live room. */
class DeleteCommentDTO {

    /**
     * 直播间id
     */
    var mediumSalesId: String = ""

    var commentId: String = ""
}
