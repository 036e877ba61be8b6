/*
 * Request body with a live-room id, page ids and text content; every field defaults to empty,
 * never null.
 */
package com.eltator.admin.live.stream.model.request

import java.util.ArrayList

class QueryReplyCommentDTO {

    /**
     * 直播间id
     */
    var mediumSalesId: String = ""

    var pageIds: List<String> = ArrayList()

    var content: String = ""
}
