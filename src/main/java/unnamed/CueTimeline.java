/*
 * Serves timed subtitle cues through the Subtitle interface. The constructor copies the records
 * into an unmodifiable list and stores each record's start and end times at indices 2i and 2i+1 of
 * cueTimes. sortedTimes is a sorted copy of those times used for event-index queries, while
 * getCues scans cueTimes pair by pair.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class CueTimeline implements Subtitle {
    public final List<TimestampedRecord> cues;
    public final long[] cueTimes;
    public final long[] sortedTimes;

    /**
     * Every element must be a TimestampedRecord or the cast fails; equal times are kept, so
     * sortedTimes can hold duplicates.
     */
    public CueTimeline(ArrayList arrayList) {
        this.cues = Collections.unmodifiableList(new ArrayList(arrayList));
        this.cueTimes = new long[arrayList.size() * 2];
        for (int i = 0; i < arrayList.size(); i++) {
            TimestampedRecord timestampedRecord = (TimestampedRecord) arrayList.get(i);
            int index = i * 2;
            this.cueTimes[index] = timestampedRecord.startTimeMs;
            this.cueTimes[index + 1] = timestampedRecord.endTimeMs;
        }
        long[] times = this.cueTimes;
        this.sortedTimes = Arrays.copyOf(times, times.length);
        Arrays.sort(this.sortedTimes);
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        long[] times = this.sortedTimes;
        int index = Util.binarySearchCeil(times, timeUs, false, false);
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    @Override
    public final long getEventTime(int index) {
        Assertions.checkArgument(index >= 0);
        long[] times = this.sortedTimes;
        Assertions.checkArgument(index < times.length);
        return times[index];
    }

    @Override
    public final List<Cue> getCues(long timeUs) {
        ArrayList<Cue> arrayList = new ArrayList<>();
        ArrayList arrayList2 = new ArrayList();
        int i = 0;
        while (true) {
            List<TimestampedRecord> list = this.cues;
            if (i >= list.size()) {
                break;
            }
            long[] times = this.cueTimes;
            int index = i * 2;
            if (times[index] <= timeUs && timeUs < times[index + 1]) {
                TimestampedRecord record = list.get(i);
                Cue cue = record.cue;
                if (cue.line == -3.4028235E38f) {
                    arrayList2.add(record);
                } else {
                    arrayList.add(cue);
                }
            }
            i++;
        }
        Collections.sort(arrayList2, new SortComparator(16));
        // Cues without a line are given consecutive negative line numbers
        for (int j = 0; j < arrayList2.size(); j++) {
            Cue.Builder builder = ((TimestampedRecord) arrayList2.get(j)).cue.buildUpon();
            // The first call keeps the existing line type; the second keeps the new line and sets
            // the type to 1.
            builder.setLine(-1 - j, builder.getLineType());
            builder.setLine(builder.getLine(), 1);
            arrayList.add(builder.build());
        }
        return arrayList;
    }

    @Override
    public final int getEventTimeCount() {
        return this.sortedTimes.length;
    }
}
