package unnamed

/**
 * Limits of the automatic log upload of the feedback module: at most [maxCount] logs and
 * [maxSize] bytes go in one batch, and another batch follows at once while more than
 * [uploadThreshold] logs are still waiting.
 */
data class AutoReportConfig(
    val maxCount: Int = 200,
    val maxSize: Int = 2 * 1024 * 1024,
    val uploadThreshold: Int = 200,
    /** Pause between two automatic upload passes. */
    val intervalMillis: Long = 10 * 60 * 1000L,
)
