/*
 * Gets and sets a PlaybackParameters snapshot and reports a timestamp as a long.
 */
package unnamed;

public interface TrackSource {
    PlaybackParameters getSnapshot();

    void setSnapshot(PlaybackParameters params);

    long getTimestamp();
}
