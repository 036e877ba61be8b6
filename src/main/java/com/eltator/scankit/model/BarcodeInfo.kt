/*
 * Pairs a detected ML Kit barcode with an optional bounding rectangle.
 */
package com.eltator.scankit.model

import android.graphics.RectF
import com.google.mlkit.vision.barcode.common.Barcode

data class BarcodeInfo(val barcode: Barcode, val rect: RectF? = null)
