/*
 * Per-source value object with a helper that rebuilds an origin list, taking conversionRate,
 * source and uv from compare entries with the same source.
 */
package com.eltator.analysis.model

data class SourceReferrerVO(
    val conversionRate: Double? = null,
    val source: String? = null,
    val uv: Long? = null,
    val ouv: Long? = null,
    val ratio: Double? = null
) {
    companion object {
        fun copyChannelSource(
            origin: List<SourceReferrerVO>,
            compare: List<SourceReferrerVO>?
        ): List<SourceReferrerVO> {
            val result = arrayListOf<SourceReferrerVO>()
            origin.forEach {
                var vo: SourceReferrerVO? = null
                // Matching is by source equality, and if several compare entries match, the last
                // one wins.
                compare?.forEach { that ->
                    if (it.source == that.source) {
                        vo = SourceReferrerVO(that.conversionRate, that.source, that.uv)
                    }
                }
                // Output keeps origin's order and size, and ouv and ratio are always null in the
                // results.
                result.add(if (vo == null) SourceReferrerVO(it.conversionRate, it.source) else vo!!)
            }
            return result
        }
    }
}
