/*
 * Maps each sort choice to an integer code through sortValue: HOT is 1, DEFAULT 2, CHAR 3, not
 * declaration order.
 */
package com.eltator.customer.ui.adapter.vb.data

enum class SortType {
    DEFAULT,
    HOT,
    CHAR;

    val sortValue: Int
        get() {
            return when (this) {
                DEFAULT -> 2
                HOT -> 1
                CHAR -> 3
            }
        }
}
