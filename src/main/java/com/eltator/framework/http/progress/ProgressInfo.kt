package com.eltator.framework.http.progress

/**
 * Progress of one transfer: bytes done so far of contentLength (-1 when unknown).
 */
data class ProgressInfo(
    val currentBytes: Long,
    val contentLength: Long,
) {
    /** Whole percent done, 0 while the length is unknown. */
    val percent: Int
        get() = if (contentLength <= 0) 0 else (currentBytes * 100 / contentLength).toInt()
}
