package statistics

/** Page-load timing, reported to the statistics SDK (the app's implementation is com.eltator.statistics.StatisticsImpl). */
interface StatisticsService {
    /** [page] finished loading at [endTime]; [startTime] null means the start is unknown and nothing is reported. */
    fun reportPageLoad(endTime: Long, page: String, startTime: Long?, map: Map<String, String>?)
}
