/*
 * Customer scopes for a discount, each tied to an integer code; the codes are not consecutive (0,
 * 5, 6, 2).
 */
package com.eltator.discount.ui.model

enum class DiscountCustomerType(val type: Int) {
    /**
     * 所有
     */
    ALL(0),

    /**
     * 指定客户
     */
    CUSTOMER(5),

    /**
     * 客户分组
     */
    CUSTOMER_GROUP(6),

    /**
     * 指定会员等级
     */
    CUSTOMER_LEVEL(2);

    companion object
}
