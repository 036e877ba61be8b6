package event

/** What a running download reports: how far it is, or that it failed. */
sealed class DownloadEvent {
    /** [currentBytes] of [contentLength] received, [percent] done. */
    data class Progress(val currentBytes: Long, val contentLength: Long, val percent: Int) : DownloadEvent()

    data class Error(val exception: Exception?) : DownloadEvent()
}
