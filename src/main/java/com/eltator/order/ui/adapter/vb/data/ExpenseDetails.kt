package com.eltator.order.ui.adapter.vb.data

/**
 * 订单支出明细
 */
enum class ExpenseDetails {
    //折扣
    DISCOUNT,
    //折扣码
    DISCOUNT_CODE,
    //扣款
    DEDUCT,
    //税费
    TAX,
    //关税
    DUTY,
    //额外费用
    EXTRA_FEE
}
