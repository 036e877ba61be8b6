/*
 * Pairs a value with its unit; either one may be null.
 */
package com.eltator.customer.ui.vm

data class UnitValueItem(val value: String?, val unit: String?)
