/*
 * Lists the four stock quantity kinds, each tied to the string resource used as its display label.
 */
package com.eltator.product.ui.stock.data

import com.eltator.admin.R

/**
 * 类型（可售-销售库存量、实物：实际数量、锁定库存、失效库存）
 */
enum class QuantityType(val resId: Int) {
    SELLABLE(R.string.product_sell_quantity), ACTUAL(R.string.product_actual_quantity), PROMISE(R.string.product_promise_quantity), INVALID(R.string.product_invalid_quantity)
}
