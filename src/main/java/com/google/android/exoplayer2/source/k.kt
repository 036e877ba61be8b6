package com.google.android.exoplayer2.source

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.extractor.SeekMap

/**
 * The progressive media period of the copied ExoPlayer code (the library's ProgressiveMediaPeriod,
 * package-private there), with the state its seek-map update reads and writes: [x] the seek map,
 * [q] the stream's ICY headers (a stream that has them is not seekable), [y] the duration, [E] the
 * stream length, [z] whether it is live, [A] the data type, [u] whether it is prepared, [g] the
 * listener told about the source info, and [x] () finishing the preparation.
 */
abstract class k {
    @JvmField var x: SeekMap? = null
    @JvmField var q: Any? = null
    @JvmField var y: Long = C.TIME_UNSET
    @JvmField var E: Long = C.LENGTH_UNSET.toLong()
    @JvmField var z: Boolean = false
    @JvmField var A: Int = C.DATA_TYPE_MEDIA
    @JvmField var u: Boolean = false
    abstract val g: Listener

    abstract fun x()

    /** Told the duration, seekability and liveness once the seek map is known. */
    fun interface Listener {
        fun r(durationUs: Long, isSeekable: Boolean, isLive: Boolean)
    }
}
