/*
 * Immutable event payload carrying only the activitySeq string.
 */
package com.eltator.discount.ui.edit.auto.event

data class UpdateDiscountSuccess(val activitySeq: String)
