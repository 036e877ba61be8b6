/*
 * Defines the callbacks of a playback event listener. Each callback receives an EventTime snapshot
 * and then the details of its event. EventTime is a value object, so two snapshots holding the
 * same ten values compare equal and hash alike.
 */
package unnamed;


import com.google.android.exoplayer2.Timeline;
import android.view.Surface;

import com.google.android.exoplayer2.ExoPlaybackException;

import java.io.IOException;
import java.util.Arrays;

/**
 * Every method is abstract with no default body, so an implementer must override all of them.
 */
public interface PlaybackEventListener {

    void onLoadingChanged(EventTime eventTime, boolean isLoading);

    void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int state);

    void onPlaybackStateChanged(EventTime eventTime, int state);

    void onRepeatModeChanged(EventTime eventTime, int repeatMode);

    void onSeekStarted(EventTime eventTime);

    void onRenderedFirstFrame(EventTime eventTime, Surface surface);

    void onIsPlayingChanged(EventTime eventTime, boolean isPlaying);

    void onShuffleModeChanged(EventTime eventTime, boolean enabled);

    void onSkipSilenceChanged(EventTime eventTime, boolean enabled);

    void onDecoderEnabled(EventTime eventTime, DecoderStats stats);

    void onVideoDecoderReleased(EventTime eventTime, String decoderName);

    void onPositionDiscontinuity(EventTime eventTime, int reason);

    void onTimelineChanged(EventTime eventTime, int reason);

    void onDrmKeysLoaded(EventTime eventTime);

    void onAudioInputFormatChanged(EventTime eventTime, TrackFormat format);

    void onPlaybackSuppressionReasonChanged(EventTime eventTime, int reason);

    void onPlaybackSettingsChanged(EventTime eventTime, PlaybackSettings settings);

    void onSurfaceSizeChanged(EventTime eventTime, int width, int height);

    void onAudioSessionIdChanged(EventTime eventTime, int audioSessionId);

    void onSeekProcessed(EventTime eventTime);

    void onDroppedFrames(EventTime eventTime, int count);

    void onVideoSizeChanged(EventTime eventTime, int width, int height);

    void onPlayWhenReadyChanged(EventTime eventTime, int reason);

    void onLoadError(EventTime eventTime, IOException error);

    void onVideoInputFormatChanged(EventTime eventTime, TrackFormat format);

    void onTracksChanged(EventTime eventTime, TrackGroups trackGroups);

    void onDrmKeysRestored(EventTime eventTime);

    void onDrmKeysRemoved(EventTime eventTime);

    void onBandwidthEstimate(EventTime eventTime, int loadDurationMs, long bytesLoaded, long bitrateEstimate);

    void onPlayerError(EventTime eventTime, ExoPlaybackException error);

    void onMetadata(EventTime eventTime, MetadataEntries metadata);

    void onAudioDecoderReleased(EventTime eventTime, String decoderName);

    /**
     * Immutable once constructed, since every field is final. It holds the event's own timeline,
     * window index and period id with its position, and the player's current timeline, window
     * index and period id with buffered and content positions.
     */
    public static final class EventTime {
        public final long bufferedPositionMs;
        public final long contentPositionMs;
        public final Timeline currentTimeline;
        public final int currentWindowIndex;
        public final com.google.android.exoplayer2.source.h.a currentMediaPeriodId;
        public final com.google.android.exoplayer2.source.h.a mediaPeriodId;
        public final long positionMs;
        public final Timeline timeline;
        public final int windowIndex;
        public final long realtimeMs;

        /**
         * Requires the exact same class. The six primitive fields are compared first, because they
         * are cheap to compare, and the four object fields then go through
         * CommonHelper.equalsSafe.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other == null || EventTime.class != other.getClass()) {
                return false;
            }
            EventTime eventTime = (EventTime) other;
            return this.realtimeMs == eventTime.realtimeMs && this.windowIndex == eventTime.windowIndex && this.positionMs == eventTime.positionMs && this.currentWindowIndex == eventTime.currentWindowIndex && this.bufferedPositionMs == eventTime.bufferedPositionMs && this.contentPositionMs == eventTime.contentPositionMs && CommonHelper.equalsSafe(this.timeline, eventTime.timeline) && CommonHelper.equalsSafe(this.mediaPeriodId, eventTime.mediaPeriodId) && CommonHelper.equalsSafe(this.currentTimeline, eventTime.currentTimeline) && CommonHelper.equalsSafe(this.currentMediaPeriodId, eventTime.currentMediaPeriodId);
        }

        /**
         * Hashes the same ten fields that equals compares. Arrays.hashCode accepts null elements,
         * so a null timeline or period id still hashes.
         */
        public int hashCode() {
            return Arrays.hashCode(new Object[]{Long.valueOf(this.realtimeMs), this.timeline, Integer.valueOf(this.windowIndex), this.mediaPeriodId, Long.valueOf(this.positionMs), this.currentTimeline, Integer.valueOf(this.currentWindowIndex), this.currentMediaPeriodId, Long.valueOf(this.bufferedPositionMs), Long.valueOf(this.contentPositionMs)});
        }

        /**
         * Arguments follow the order realtime, event timeline, window, period and position, then
         * current timeline, window and period, then buffered and content positions; swapping two
         * longs compiles but mixes the values.
         */
        public EventTime(long realtimeMs, Timeline timeline, int windowIndex, com.google.android.exoplayer2.source.h.a mediaPeriodId, long positionMs, Timeline currentTimeline, int currentWindowIndex, com.google.android.exoplayer2.source.h.a currentMediaPeriodId, long bufferedPositionMs, long contentPositionMs) {
            this.realtimeMs = realtimeMs;
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.positionMs = positionMs;
            this.currentTimeline = currentTimeline;
            this.currentWindowIndex = currentWindowIndex;
            this.currentMediaPeriodId = currentMediaPeriodId;
            this.bufferedPositionMs = bufferedPositionMs;
            this.contentPositionMs = contentPositionMs;
        }
    }
}
