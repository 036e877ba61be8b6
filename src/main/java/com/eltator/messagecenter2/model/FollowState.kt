package com.eltator.messagecenter2.model

import com.google.gson.annotations.SerializedName

/**
 * The follow-up state of a conversation: [FollowUp] when the staff marked it to follow up, else
 * [Default]. The value is the text the server and the local database use ("follow_up" is the
 * filter value of the message-state filter).
 */
enum class FollowState(private val value: String) {
    @SerializedName("default")
    Default("default"),

    @SerializedName("follow_up")
    FollowUp("follow_up");

    fun toValue(): String = value

    companion object {
        /** Null and unknown values give [Default]. */
        @JvmStatic
        fun fromValue(value: String?): FollowState = values().firstOrNull { it.value == value } ?: Default
    }
}
