package unnamed;

/** A standalone {@link MediaClock}. */
public final class StandaloneMediaClock implements MediaClock {

    public final Clock clock;

    public boolean started;
    public long startTimeMs;
    public long positionUs;
    public PlaybackParameters playbackParameters;

    /**
     * Creates a new standalone media clock using the given {@code clock} as its time source.
     *
     * @param clock The time source.
     */
    public StandaloneMediaClock(Clock clock) {
        this.clock = clock;
        playbackParameters = PlaybackParameters.DEFAULT;
    }

    /**
     * @param positionUs The position to set.
     */
    public void resetPosition(long positionUs) {
        this.positionUs = positionUs;
        if (started) {
            // Restarts the base so that elapsed time is counted from the new position.
            startTimeMs = clock.elapsedRealtime();
        }
    }

    @Override
    public void setSnapshot(PlaybackParameters playbackParameters) {
        // Without this rebase, time elapsed under the old speed would be scaled by the new
        // parameters.
        if (started) {
            // Update the base before changing parameters.
            resetPosition(getTimestamp());
        }
        this.playbackParameters = playbackParameters;
    }

    @Override
    public PlaybackParameters getSnapshot() {
        return playbackParameters;
    }

    @Override
    public long getTimestamp() {
        // When stopped, the stored position is returned unchanged.
        long positionUs = this.positionUs;
        if (started) {
            // Elapsed milliseconds since the base are added. Speed 1 takes a separate path from
            // other speeds.
            long elapsedSinceBaseMs = clock.elapsedRealtime() - startTimeMs;
            if (playbackParameters.speed == 1f) {
                positionUs += Util.scaleLargeValue(elapsedSinceBaseMs);
            } else {
                positionUs += elapsedSinceBaseMs * playbackParameters.speedMillis;
            }
        }
        return positionUs;
    }
}
