/*
 * Immutable pairing of a Cue with its start and end times in milliseconds.
 */
package unnamed;

import com.google.android.exoplayer2.text.Cue;

public final class TimestampedRecord {
    public final Cue cue;
    public final long endTimeMs;
    public final long startTimeMs;

    public TimestampedRecord(Cue subtitleCue, long startTimeMs, long endTimeMs) {
        this.cue = subtitleCue;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }
}
