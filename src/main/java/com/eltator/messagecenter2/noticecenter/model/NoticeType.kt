package com.eltator.messagecenter2.noticecenter.model

/** The notice lists of the notice centre, by the type the notice API takes. */
enum class NoticeType(val type: String) {
    ORDER("order"),
    PRODUCT("product"),
}
