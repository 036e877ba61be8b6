/*
 * Holds three Long values, pv, uv and dt, as one row.
 */
package com.eltator.analysis.model

data class OverviewEventsDTO(
        val pv: Long,
        val uv: Long,
        val dt: Long
)
