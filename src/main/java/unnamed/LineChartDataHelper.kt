package unnamed

/**
 * The line-chart data helper the home overview builds for its x-axis labels and default points
 * (getDefaultData, getXAxisDateFormat): the data-center chart source does that work.
 */
typealias LineChartDataHelper = com.eltator.DataCenterService
