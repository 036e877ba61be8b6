/*
 * Pairs a single conversation item as one search result entry.
 */
package com.eltator.messagecenter2.search.bean

import com.eltator.messagecenter2.model.ConversationItem

data class SearchUserInfo(val conversationItem: ConversationItem)
