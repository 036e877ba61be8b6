/*
 * Wraps an optional list of store sales entries, null until set.
 */
package com.eltator.analysis.ui.vb

import com.eltator.analysis.model.PosStoreSalesData

data class PosOrderAmtData(
    var data: List<PosStoreSalesData>? = null
)
