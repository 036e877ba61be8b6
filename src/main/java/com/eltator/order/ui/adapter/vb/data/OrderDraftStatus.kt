/*
 * Maps draft states to integer codes: OPEN is 100 and FINISH is 400.
 */
package com.eltator.order.ui.adapter.vb.data

enum class OrderDraftStatus(val code: Int) {
    OPEN(100),
    FINISH (400),
}
