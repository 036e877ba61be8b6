/*
 * Holds a mutable list of conversation items in a Serializable data class.
 */
package com.eltator.messagecenter2.search.bean

import com.eltator.messagecenter2.model.ConversationItem

import java.io.Serializable

data class SearchUserList(val list: MutableList<ConversationItem>) : Serializable
