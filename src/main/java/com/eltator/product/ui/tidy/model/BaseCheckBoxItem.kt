/*
 * Checkable entry with id, name, optional type and a mutable check flag.
 */
package com.eltator.product.ui.tidy.model

open class BaseCheckBoxItem(
    val checkId: String,
    val checkName: String,
    var check: Boolean,
    val checkType: String? = null,
)
