/*
 * Pairs a name with a nullable OrderTag list, typed as an IOrderManagerTag entry.
 */
package com.eltator.order.ui.adapter.vb.data

import com.eltator.order.api.model.detail.IOrderManagerTag
import com.eltator.order.api.model.detail.OrderTag

data class OrderManagerSelectedTagsData(
    val name: String,
    val tags: List<OrderTag>?,
): IOrderManagerTag()
