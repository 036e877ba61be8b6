/*
 * Joins several child timelines into one. For each child it records where that child's windows and
 * periods start in the combined numbering, and it maps each child's uid back to its position.
 * Offsets are prefix sums taken in list order, and h() and o() return the totals.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class ConcatenatedTimeline extends AbstractConcatenatedTimeline {

  public final Timeline[] timelines;
  public final Object[] uids;
  public final HashMap<Object, Integer> uidToIndex;
  public final int[] windowOffsets;
  public final int[] periodOffsets;
  public final int windowCount;
  public final int periodCount;

  public ConcatenatedTimeline(
      ArrayList<ValueProvider3> timelineUidPairs, ShuffleOrder shuffleOrder) {
    super(shuffleOrder);
    int timelineCount = timelineUidPairs.size();
    windowOffsets = new int[timelineCount];
    periodOffsets = new int[timelineCount];
    timelines = new Timeline[timelineCount];
    uids = new Object[timelineCount];
    uidToIndex = new HashMap<>();
    int index = 0;
    int windowCount = 0;
    int periodCount = 0;
    for (ValueProvider3 timelineUidPair : timelineUidPairs) {
      timelines[index] = timelineUidPair.getDescriptor();
      // Offsets are stored before this child is added, so entry i is the sum over children 0 to
      // i-1. For example, children contributing 2 and 3 get offsets 0 and 2, and the total is 5.
      periodOffsets[index] = periodCount;
      windowOffsets[index] = windowCount;
      periodCount += timelines[index].o();
      windowCount += timelines[index].h();
      uids[index] = timelineUidPair.getValue();
      // A duplicate uid overwrites the earlier entry, so the map then points to the later index.
      uidToIndex.put(uids[index], index++);
    }
    this.windowCount = windowCount;
    this.periodCount = periodCount;
  }

  @Override
  public final int h() {
    return windowCount;
  }

  @Override
  public final int o() {
    return periodCount;
  }
}
