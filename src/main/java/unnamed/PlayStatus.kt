/*
 * Playback state value whose equality and hash cover key, playing flag, total duration and
 * duration.
 */
package unnamed

/**
 * 播放状态
 */
class PlayStatus(
    val totalDuration: Int,
    val duration: Int,
    val key: String,
    val playing: Boolean
) {
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else other is PlayStatus && key == other.key
            && playing == other.playing && totalDuration == other.totalDuration
            && duration == other.duration
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // 1231 and 1237 match Java's Boolean.hashCode. Combining with 31 keeps equal objects
        // hashing equally.
        result = 31 * result + if (playing) 1231 else 1237
        result = 31 * result + totalDuration
        result = 31 * result + duration
        return result
    }

    override fun toString(): String {
        return "PlayStatus(key=$key, isPlaying=$playing, totalDuration=$totalDuration, duration=$duration)"
    }
}
