package unnamed

/**
 * What the crash reports tell about the moments before a crash: the latest screen events, oldest
 * first (at most [MAX_TRACKS]), and whether the system reported low memory.
 */
object FlowTrackState {
    private const val MAX_TRACKS = 20
    private val tracks = ArrayDeque<String>()

    @JvmStatic
    val getTracks: List<String>
        get() = synchronized(tracks) { tracks.toList() }

    @Volatile
    @JvmStatic
    var getLowMem: Boolean = false

    @JvmStatic
    fun addTrack(track: String) {
        synchronized(tracks) {
            tracks.addLast(track)
            while (tracks.size > MAX_TRACKS) tracks.removeFirst()
        }
    }
}
