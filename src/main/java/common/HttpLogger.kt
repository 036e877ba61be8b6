package common

import logging.StatLog
import okhttp3.logging.HttpLoggingInterceptor

/** Writes the HTTP log lines of the statistics client to its log; [kind] only tells the users apart. */
class HttpLogger(@Suppress("unused") private val kind: Int) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        StatLog.debug(message)
    }
}
