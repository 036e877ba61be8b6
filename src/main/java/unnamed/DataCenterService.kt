package unnamed

/** The data-centre service (com.eltator.DataCenterService) under the interface it is registered by. */
typealias DataCenterService = ChartDataSource
