package unnamed

/** The data-centre card delegates under the names AnalysisFragment registers them with. */
typealias VisitorSourceBinder = VisitorSourceDelegate

/** The card header (title, tips, value, rate) under the name the card factories use. */
typealias TitleInfo2 = TitleInfo

/** The marker view of the analysis line charts under the name SummaryLineChartFragment uses. */
typealias ChartMarker = LineChartMarkerView
