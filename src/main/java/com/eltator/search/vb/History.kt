/*
 * Value type holding a content string and an isLast flag.
 */
package com.eltator.search.vb

data class History(val content:String, val isLast: Boolean)
