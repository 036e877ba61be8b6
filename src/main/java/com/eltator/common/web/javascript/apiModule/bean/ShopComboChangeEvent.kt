/*
 * Holds a single Boolean change flag, which is true unless another value is given.
 */
package com.eltator.common.web.javascript.apiModule.bean

data class ShopComboChangeEvent(val change: Boolean = true)
