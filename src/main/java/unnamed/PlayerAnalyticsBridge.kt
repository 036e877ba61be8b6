package unnamed

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MediaSource
import com.google.common.collect.ImmutableList

/**
 * The app's copy of ExoPlayer's media-period queue as MultiTaskRunnable kind 16 reads it: the
 * analytics that it tells of each change of the queue.
 */
class PlayerAnalyticsBridge(@JvmField val analytics: AnalyticsTracker)

/**
 * The app's copy of ExoPlayer's analytics collector: the player it reports on and the tracker of
 * that player's queue of media periods.
 */
class AnalyticsTracker(@JvmField val player: Player) {
    @JvmField
    val queueTracker = QueueTracker()

    /** The queued periods, the one playing, the one being read, the current one, and each one's timeline. */
    class QueueTracker {
        @JvmField
        var queue: ImmutableList<MediaSource.MediaPeriodId> = ImmutableList.of()
        @JvmField
        var playingPeriod: MediaSource.MediaPeriodId? = null
        @JvmField
        var readingPeriod: MediaSource.MediaPeriodId? = null
        @JvmField
        var currentPeriod: MediaSource.MediaPeriodId? = null
        @JvmField
        val period = Timeline.Period()
        /** The tracked periods that the last timeline holds, each with that timeline. */
        @JvmField
        val timelines = HashMap<MediaSource.MediaPeriodId, Timeline>()

        /** Keeps, for every tracked period that [timeline] holds, that timeline; drops the others. */
        fun updateTimeline(timeline: Timeline) {
            timelines.clear()
            for (id in queue + listOfNotNull(playingPeriod, readingPeriod, currentPeriod)) {
                if (timeline.getIndexOfPeriod(id.periodUid) != C.INDEX_UNSET) {
                    timelines[id] = timeline
                }
            }
        }

        companion object {
            /**
             * The period the player is on now: the queued period (or, with an empty queue, the
             * playing period) with the player's current period uid and ad position; null if none.
             */
            @JvmStatic
            fun findCurrentPeriod(
                player: Player,
                queue: List<MediaSource.MediaPeriodId>,
                playingPeriod: MediaSource.MediaPeriodId?,
                period: Timeline.Period,
            ): MediaSource.MediaPeriodId? {
                val timeline = player.currentTimeline
                if (timeline.isEmpty) {
                    return null
                }
                val uid = timeline.getPeriod(player.currentPeriodIndex, period, true).uid
                val adGroup = if (player.isPlayingAd) player.currentAdGroupIndex else C.INDEX_UNSET
                val adIndex = if (player.isPlayingAd) player.currentAdIndexInAdGroup else C.INDEX_UNSET
                val candidates = if (queue.isEmpty()) listOfNotNull(playingPeriod) else queue
                return candidates.firstOrNull {
                    it.periodUid == uid && it.adGroupIndex == adGroup && it.adIndexInAdGroup == adIndex
                }
            }
        }
    }
}
