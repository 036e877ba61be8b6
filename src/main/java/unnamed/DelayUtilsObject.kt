package unnamed

/** The package's [delay] under the name the callers use: suspends for [timeMillis] ms. */
object DelayUtils {
    suspend fun delay(timeMillis: Long) = unnamed.delay(timeMillis)
}
