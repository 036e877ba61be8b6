package unnamed

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore

/** Counts events dropped before upload, by log source and reason. */
interface DropRecorder {
    fun recordDropped(count: Int, reason: LogEventDropped.Reason, logSource: String)
}

/** The uploader's stores: failed uploads are marked in [eventStore], dropped events counted by [dropRecorder]. */
class UploadScheduler(@JvmField val eventStore: EventStore, @JvmField val dropRecorder: DropRecorder)
