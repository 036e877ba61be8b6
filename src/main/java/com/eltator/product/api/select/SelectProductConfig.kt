/*
 * Product-picker filters and stock flag that SelectProductFragment copies into its query when the
 * config is applied.
 */
package com.eltator.product.api.select

import com.eltator.common.ui.list.select.SelectConfig

class SelectProductConfig : SelectConfig() {

    var shelves: Boolean? = null
    var soldOut: Boolean? = null
    var exclude: Boolean? = null
    var scope: ArrayList<String>? = arrayListOf("web")
    var stock = true // 是否需要商品库存，默认true
}
