/*
 * Nullable tag name, with count and time defaulting to null; subclasses IOrderManagerTag.
 */
package com.eltator.order.api.model.detail

data class OrderTag(
    /**
     * 订单标签名称
     */
    val tagName: String?,
    /**
     * 订单标签引用计数
     */
    val referenceCount: Int? = null,
    /**
     * 更新时间
     */
    val updateTime: Long? = null,
): IOrderManagerTag()
