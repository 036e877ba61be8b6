/*
 * Per-store sales row parsed from JSON with the shared Gson instance; rate and isComparable are
 * mutable.
 */
package com.eltator.analysis.model

import unnamed.GsonProvider
import com.google.gson.JsonObject

data class PosStoreSalesData(
        val id: String,
        val locationAddressName: String?,
        val totalSales: Long?,
        var rate: Double?,
        var isComparable: Boolean = false
) {
    companion object {
        fun toPosStoreSalesData(sn: JsonObject): PosStoreSalesData? {
            // Any exception during parsing, including a failed cast, yields null.
            return runCatching {
                GsonProvider.gson.fromJson(sn, PosStoreSalesData::class.java) as PosStoreSalesData
            }.getOrNull()
        }
    }
}
