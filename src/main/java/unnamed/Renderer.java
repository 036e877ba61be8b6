/*
 * Declares the contract of a playback renderer that is also a PlaybackMessage target. It covers
 * capability, state and track queries; enable, replaceStream and disable for attaching a
 * MediaSampleStream with its formats and positions; start, stop and render for progress; and
 * finishStream and reset. A nested listener reports readiness and stream changes.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;

public interface Renderer extends PlaybackMessage.Target {

    public interface RendererListener {
        void onReady();

        void onStreamChanged(long time);
    }

    CapabilitiesInfo getCapabilities();

    int getState();

    int getTrackType();

    boolean hasReadStreamToEnd();

    boolean isCurrentStreamFinal();

    boolean isReady();

    void maybeThrowStreamError();

    void render(long position, long elapsedRealtime);

    void setCurrentStreamFinalTime(long time) throws ExoPlaybackException;

    /**
     * Takes the formats, stream, positions and offset in one call; it is one of the three methods
     * here declared to throw ExoPlaybackException, with setCurrentStreamFinalTime and
     * setPlaybackSpeed.
     */
    void enable(RendererConfig config, TrackFormat[] formats, MediaSampleStream stream, long position, boolean joining, boolean renderImmediately, long startPosition, long offset) throws ExoPlaybackException;

    void finishStream();

    void replaceStream(TrackFormat[] formats, MediaSampleStream stream, long startPosition, long offset);

    String getName();

    MediaSampleStream getStream();

    void setPlaybackSpeed(float speed) throws ExoPlaybackException;

    void disable();

    long getReadingPosition();

    void reset();

    boolean isFinished();

    void setIndex(int index);

    void start();

    void stop();

    PlaybackClock getMediaClock();
}
