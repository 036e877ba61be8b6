/*
 * Mutable serializable wrapper holding discount info plus a show-all flag.
 */
package com.eltator.order.api.model.detail

import java.io.Serializable

class EditProductDiscountShowInfo : Serializable{
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var disCountInfo: EditProductDiscountInfo
    var showAllInfo: Boolean = false
}
