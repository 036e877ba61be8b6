package com.eltator.scankit.util

import com.google.mlkit.vision.barcode.common.Barcode

object BarcodeUtils {

    /**
     * A UPC-A code is an EAN-13 code whose first digit is 0. When the scanner reports UPC-A, the
     * 12-digit value is given as its 13-digit EAN-13 form; every other value is returned as it is.
     * A null display value gives an empty string.
     */
    fun preferEAN13DisplayValue(barcode: Barcode): String {
        val value = barcode.displayValue ?: return ""
        return if (barcode.format == Barcode.FORMAT_UPC_A && value.length == 12 && value.all { it.isDigit() }) {
            "0$value"
        } else {
            value
        }
    }
}
