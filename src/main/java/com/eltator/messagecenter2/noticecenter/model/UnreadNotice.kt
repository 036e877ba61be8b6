package com.eltator.messagecenter2.noticecenter.model

/** Unread notice counts, in total and per notice type. */
data class UnreadNotice(
    val total: Int? = null,
    val order: Int? = null,
    val product: Int? = null,
)
