/*
 * Holds one URL row with two integer counts and an optional ratio, plus the shared NEED_FIX_URL
 * constant.
 */
package com.eltator.analysis.model

data class TopBrowseUrlVO(val url: String? = null,
                          val uv: Int = 0,
                          val ouv: Int = 0,
                          val ratio: Double? = null) {
    companion object {
        const val NEED_FIX_URL = "N/A"
    }
}
