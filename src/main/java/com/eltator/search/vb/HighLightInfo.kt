/*
 * Value type pairing two Int positions, start and end, with data-class equality.
 */
package com.eltator.search.vb

data class HighLightInfo(val start:Int, val end:Int)
