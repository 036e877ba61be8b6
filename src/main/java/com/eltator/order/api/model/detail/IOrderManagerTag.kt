package com.eltator.order.api.model.detail

/**
 * 作为Tag
 */
open class IOrderManagerTag {
}
