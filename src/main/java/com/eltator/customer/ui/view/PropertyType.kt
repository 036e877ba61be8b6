/*
 * Validation states for tag input; only Valid counts as valid.
 */
package com.eltator.customer.ui.view

enum class PropertyType(val valid: Boolean) {
    Idle(false),
    Empty(false),
    Long(false),
    BIG(false),
    Error(false),
    Repeat(false),
    AddSelected(false),
    Valid(true),
}
