package unnamed

/** The visitor-source table adapter, under the name the overview card uses. */
typealias CountryAreaTableChartAdapter = VisitorSourceAdapter
