/*
 * Names the two kinds of account identifier: email or phone number.
 */
package com.eltator.shoplineloginsdk.model

enum class AccountType {
    /**
     * 邮箱
     */
    EMAIL,

    /**
     * 手机号
     */
    PHONE
}
