/*
 * Holds an order's tag strings in a replaceable list that may be null.
 */
package com.eltator.order.ui.adapter.vb.data

import unnamed.Initializer

data class OrderDetailTagsData(
    var tags: List<String>?
) : Initializer
