/*
 * Maps each user highlight choice to the user field name it targets.
 */
package com.eltator.search.api.model

enum class HighlightUser(val field: String) {

    EMAIL("email"),

    // 地址
    USER_ADDRESS("userAddress"),

    PHONE("phone"),

    // 名
    FIRST_NAME("firstName"),

    // 姓
    LAST_NAME("lastName")

}
