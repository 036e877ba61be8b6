/*
 * Pairs a name with a nullable list of OrderTag as an IOrderManagerTag item.
 */
package com.eltator.order.ui.adapter.vb.data

import com.eltator.order.api.model.detail.IOrderManagerTag
import com.eltator.order.api.model.detail.OrderTag

data class OrderManagerNewTagsData(
    val name: String,
    val tags: List<OrderTag>?,
): IOrderManagerTag()
