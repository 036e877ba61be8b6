package com.eltator.realtime.ui

import java.text.NumberFormat

/** Number texts of the realtime screens. */
object NumberUtils {
    /** A whole count in the device locale's grouping, e.g. 12345 -> "12,345". */
    @JvmStatic
    fun raterInt(value: Long): String = NumberFormat.getIntegerInstance().format(value)
}
