/*
 * A subtitle with a single event time at 0 that shows a fixed cue list from then on. The list
 * holds one cue, or no cues for EMPTY.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StaticCueSubtitle implements hr3 {
    public static final StaticCueSubtitle EMPTY = new StaticCueSubtitle();
    public final List<SubtitleCue> cues;

    public StaticCueSubtitle(SubtitleCue subtitleCue) {
        this.cues = Collections.singletonList(subtitleCue);
    }

    public StaticCueSubtitle() {
        this.cues = Collections.emptyList();
    }

    @Override
    public int c(long timeUs) {
        // Returns 0 for any negative time and -1 from time 0 onward.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public long e(int i) {
        // Only index 0 passes the check, and it maps to time 0.
        ViewFinder.check(i == 0);
        return 0L;
    }

    @Override
    public List<SubtitleCue> f(long timeUs) {
        // Cues apply from time 0 onward; negative times get an empty list.
        return timeUs >= 0 ? this.cues : Collections.emptyList();
    }

    @Override
    public int h() {
        return 1;
    }
}
