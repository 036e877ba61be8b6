/*
 * Holds the unique visitor count at a timestamp in a named time zone.
 */
package com.eltator.realtime.model

data class RtVisitorData(
    val dt: Long,
    val timeZone: String,
    val uv: Long
)
