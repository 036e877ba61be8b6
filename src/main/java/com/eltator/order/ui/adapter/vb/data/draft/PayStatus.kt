/*
 * Maps the two payment states to integer codes: UNPAID carries 0 and PAID carries 200.
 */
package com.eltator.order.ui.adapter.vb.data.draft

enum class PayStatus(val code: Int) {
    UNPAID(0),
    PAID(200),
}
