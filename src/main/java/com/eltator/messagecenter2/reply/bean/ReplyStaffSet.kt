/*
 * Holds the reply ids as one string rather than as a list.
 */
package com.eltator.messagecenter2.reply.bean

data class ReplyStaffSet(
    val repliesIds: String
)
