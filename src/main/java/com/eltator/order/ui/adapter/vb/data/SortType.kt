/*
 * Lists the two sort options, DEFAULT and HOT.
 */
package com.eltator.order.ui.adapter.vb.data

enum class SortType {
    DEFAULT,
    HOT
}
