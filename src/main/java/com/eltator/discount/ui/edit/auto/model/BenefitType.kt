/*
 * Two benefit kinds: a percentage or a fixed amount, per the entry comments.
 */
package com.eltator.discount.ui.edit.auto.model

enum class BenefitType {
    /**
     * 百分比
     */
    PERCENT,

    /**
     * 固定数量
     */
    AMOUNT
}
