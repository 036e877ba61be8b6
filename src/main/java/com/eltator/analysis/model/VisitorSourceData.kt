package com.eltator.analysis.model

/**
 * All lists start null, so the no-argument instance added in AnalysisFragment serves as an empty
 * placeholder row.
 */
class VisitorSourceData(
    var countryOrigin: List<CountryRateVO>? = null,
    var channelOrigin: List<SourceReferrerVO>? = null,
    var channelBefore: List<SourceReferrerVO>? = null,
    var compareMode: Boolean = false
) {
    /** The tab the visitor-source card shows: 1 country/region, 2 social channels. */
    var showType: Int = 1
}
