/*
 * Pairs a Long time value with the text shown for it.
 */
package com.eltator.customer.ui.adapter.vb.data

data class FieldData(val time: Long, val display: String)
