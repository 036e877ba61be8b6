/*
 * Nullable shipment tracking data: a company name, a tracking number and Trace events, each with a
 * type, a station text and a Long time.
 */
package com.eltator.order.api.model.track

class LogisticsTraceVo(
    val companyName: String?,
    val expressNo: String?,
    val traces: List<Trace>?
) {
    class Trace(
        val eventType: Int?,
        val acceptStation: String?,
        val acceptTime: Long?
    )
}
