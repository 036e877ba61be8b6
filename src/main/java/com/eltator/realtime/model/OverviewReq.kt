/*
 * Holds a single dateRang value, which defaults to 0.
 */
package com.eltator.realtime.model

data class OverviewReq(
    val dateRang: Int = 0,
)
