/*
 * Mutable page of conversations with unread entries, paging info and query context.
 */
package com.eltator.messagecenter2.model

import com.eltator.common.http.model.PageInfo

class ConversationListResp {
    var list: List<ConversationItem>? = null
    var unreadList: List<ConversationUnread>? = null
    var pageInfo: PageInfo? = null
        /**
         * Only this class can assign pageInfo.
         */
        private set
    var queryContext: String? = null
}
