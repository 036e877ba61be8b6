package com.eltator.discount.http.model

/**
 *
 * 满省减折扣活动状态
 * 生效中
 * 未生效
 * 已过期
 *
 */
enum class DiscountState(val value: Int) {
    effect(1),
    /**
     * Declared order differs from the values, so match on value, not ordinal.
     */
    to_take_effect(0),
    expired(2)
}
