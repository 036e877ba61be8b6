/*
 * Holds one order line's editable state: the item, stock and minimum-quantity limits, validity and
 * display flags, serializable so it can be passed around whole.
 */
package com.eltator.order.api.model.detail

import java.io.Serializable

class OrderProductEditData : Serializable {
    /**
     * Must be assigned before toEditProductInfoRequest runs, since reading an unset lateinit
     * property throws.
     */
    lateinit var orderItem: OrderDetailEditItem
    var allowOverSold: Boolean = false

    var state: EditState =
        EditState.UN_SHIP_PREVIEW

    var stock: Long = 999
    var infinite: Boolean = false
    var moq: Long? = null
    var isCorrect = true
    var numberEditDisableStyle = NumberEditDisableStyle.MASK
    var bottomLineVisibility = true
}
