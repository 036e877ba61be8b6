// Stands in for com.google.android.datatransport.runtime.firebase.transport.LogEventDropped of
// newer transport-runtime releases (the served 2.2.6 has no client health metrics): only the
// drop reasons that the app's merged uploader code names.
package com.google.android.datatransport.runtime.firebase.transport

/** A count of events of one log source dropped for one reason. */
class LogEventDropped(val eventsDroppedCount: Long, val reason: Reason) {
    /** Why events were dropped (the spelling INVALID_PAYLOD is the library's). */
    enum class Reason {
        REASON_UNKNOWN,
        MESSAGE_TOO_OLD,
        CACHE_FULL,
        PAYLOAD_TOO_BIG,
        MAX_RETRIES_REACHED,
        INVALID_PAYLOD,
        SERVER_ERROR,
    }
}
