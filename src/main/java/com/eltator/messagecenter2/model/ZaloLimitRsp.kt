/*
 * Holds a conversation's remaining and total sending allowance and its deadline, which is read and
 * written through TimestampSerializer.
 */
package com.eltator.messagecenter2.model

import com.google.gson.annotations.JsonAdapter
import com.eltator.common.model.TimestampSerializer

data class ZaloLimitRsp(
    val conversationId: String? = null,
    var type: String? = null,
    var remain: Long? = null,
    val total: Long? = null,

    @JsonAdapter(TimestampSerializer::class)
    var deadline: Long? = null
) {

    /**
     * The type field holds these lowercase values as plain strings.
     */
    enum class TYPE(val value: String) {
        REPLY("reply"), ACTIVE("active")
    }
}
