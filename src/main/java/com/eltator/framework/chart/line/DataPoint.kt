/*
 * A serializable value pairing a Long timestamp with a Double value.
 */
package com.eltator.framework.chart.line

import java.io.Serializable

data class DataPoint(
    val timestamp: Long,
    val value: Double
) : Serializable
