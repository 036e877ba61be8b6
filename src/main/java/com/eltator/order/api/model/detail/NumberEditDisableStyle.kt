/*
 * Enumerates two constants, MASK with ordinal 0 and LIGHT with ordinal 1.
 */
package com.eltator.order.api.model.detail

enum class NumberEditDisableStyle {
    MASK,
    LIGHT,
}
