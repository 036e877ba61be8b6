package com.eltator.order.api.model

/**
 * Each constant maps to one fixed payType value, and all are zero or negative.
 */
enum class OrderPayType(val payType: Int) {

    OFFLINE(0),

    ONLINE(-1),

    COD(-3),

}
