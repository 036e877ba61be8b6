/*
 * Presents several child timelines as one, turning global window and period indices into a child
 * plus a local index and back. The array named periodOffsets is used as each child's first global
 * window index, and windowOffsets as its first global period index. uids and uidToIndex map
 * between child positions and child uids. Navigation asks the current child first, then moves to
 * the next or previous non-empty child in plain or shuffled order, and wraps around only when
 * repeat mode is 2. Every member reaches this data by casting this to ConcatenatedTimeline.
 */
package unnamed;

import android.util.Pair;

public abstract class AbstractConcatenatedTimeline extends Timeline {

    public static final int NOT_FOUND = 0;

    public final ShuffleOrder shuffleOrder;

    /**
     * Taken from shuffleOrder.getLength() in the constructor; without shuffle, navigation treats
     * children 0 to childCount - 1 as the order.
     */
    public final int childCount;

    public AbstractConcatenatedTimeline(ShuffleOrder shuffleOrder) {
        this.shuffleOrder = shuffleOrder;
        this.childCount = shuffleOrder.getLength();
    }

    /**
     * Returns -1 past the end instead of wrapping; e.g. with childCount 3, child 1 gives 2 and
     * child 2 gives -1. In shuffle mode the shuffle order decides both the successor and the end.
     */
    public final int getNextChildIndex(int childIndex, boolean shuffleModeEnabled) {
        if (shuffleModeEnabled) {
            return this.shuffleOrder.getNextIndex(childIndex);
        }
        return childIndex >= this.childCount - 1 ? -1 : childIndex + 1;
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        if (this.childCount == 0) {
            return -1;
        }
        // Empty children have no window to return, so they are skipped. The result is the child's
        // own first window shifted by its offset, or -1 if every child is empty.
        int childIndex = shuffleModeEnabled ? this.shuffleOrder.getFirstIndex() : 0;
        while (true) {
            ConcatenatedTimeline concatenatedTimeline = (ConcatenatedTimeline) this;
            if (!concatenatedTimeline.timelines[childIndex].isEmpty()) {
                return concatenatedTimeline.periodOffsets[childIndex] + concatenatedTimeline.timelines[childIndex].getFirstWindowIndex(shuffleModeEnabled);
            }
            childIndex = getNextChildIndex(childIndex, shuffleModeEnabled);
            if (childIndex == -1) {
                return -1;
            }
        }
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        int count = this.childCount;
        if (count == 0) {
            return -1;
        }
        // Mirrors getFirstWindowIndex backwards: plain order steps down to child 0, shuffle order
        // asks getPreviousIndex, and -1 from either ends the search.
        int childIndex = shuffleModeEnabled ? this.shuffleOrder.getLastIndex() : count - 1;
        while (true) {
            ConcatenatedTimeline concatenatedTimeline = (ConcatenatedTimeline) this;
            if (!concatenatedTimeline.timelines[childIndex].isEmpty()) {
                return concatenatedTimeline.periodOffsets[childIndex] + concatenatedTimeline.timelines[childIndex].getLastWindowIndex(shuffleModeEnabled);
            }
            if (shuffleModeEnabled) {
                childIndex = this.shuffleOrder.getPreviousIndex(childIndex);
            } else if (childIndex > 0) {
                childIndex--;
            } else {
                childIndex = -1;
            }
            if (childIndex == -1) {
                return -1;
            }
        }
    }

    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        ConcatenatedTimeline concatenatedTimeline = (ConcatenatedTimeline) this;
        int[] offsets = concatenatedTimeline.periodOffsets;
        // offsets[childIndex] is the chosen child's first global window. E.g. if child 1 has
        // offset 2, global window 3 is asked as local window 1, and a local answer of 2 comes back
        // as 4.
        int childIndex = ByteUtil.findTimelineIndex(windowIndex + 1, offsets);
        int firstWindowInChild = offsets[childIndex];
        // Repeat mode 2 is replaced by 0 for the child, so the child reports its end with -1
        // instead of wrapping inside itself. The wrap to the first window of the whole timeline
        // happens at the end of this method; other modes reach the child unchanged.
        int nextInChild = concatenatedTimeline.timelines[childIndex].getNextWindowIndex(windowIndex - firstWindowInChild, repeatMode == 2 ? 0 : repeatMode, shuffleModeEnabled);
        if (nextInChild != -1) {
            return firstWindowInChild + nextInChild;
        }
        int nextChild = getNextChildIndex(childIndex, shuffleModeEnabled);
        // Empty children have no windows, so they are skipped until a non-empty one or the end of
        // the order.
        while (nextChild != -1 && concatenatedTimeline.timelines[nextChild].isEmpty()) {
            nextChild = getNextChildIndex(nextChild, shuffleModeEnabled);
        }
        if (nextChild != -1) {
            return concatenatedTimeline.periodOffsets[nextChild] + concatenatedTimeline.timelines[nextChild].getFirstWindowIndex(shuffleModeEnabled);
        }
        // Past the last child, only repeat mode 2 continues, from the first window of the whole
        // timeline; other modes return -1.
        if (repeatMode != 2) {
            return -1;
        }
        return getFirstWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        int previousChild;
        ConcatenatedTimeline concatenatedTimeline = (ConcatenatedTimeline) this;
        int[] offsets = concatenatedTimeline.periodOffsets;
        int childIndex = ByteUtil.findTimelineIndex(windowIndex + 1, offsets);
        int firstWindowInChild = offsets[childIndex];
        // As in getNextWindowIndex, repeat mode 2 is withheld from the child so that the wrap to
        // the last window happens at the concatenated level.
        int previousInChild = concatenatedTimeline.timelines[childIndex].getPreviousWindowIndex(windowIndex - firstWindowInChild, repeatMode == 2 ? 0 : repeatMode, shuffleModeEnabled);
        if (previousInChild != -1) {
            return firstWindowInChild + previousInChild;
        }
        // Without shuffle the previous child is childIndex - 1, or -1 below child 0; the loop
        // below skips empty children the same way.
        if (shuffleModeEnabled) {
            previousChild = this.shuffleOrder.getPreviousIndex(childIndex);
        } else if (childIndex > 0) {
            previousChild = childIndex - 1;
        } else {
            previousChild = -1;
        }
        while (previousChild != -1 && concatenatedTimeline.timelines[previousChild].isEmpty()) {
            if (shuffleModeEnabled) {
                previousChild = this.shuffleOrder.getPreviousIndex(previousChild);
            } else if (previousChild > 0) {
                previousChild--;
            } else {
                previousChild = -1;
            }
        }
        if (previousChild != -1) {
            return concatenatedTimeline.periodOffsets[previousChild] + concatenatedTimeline.timelines[previousChild].getLastWindowIndex(shuffleModeEnabled);
        }
        if (repeatMode != 2) {
            return -1;
        }
        return getLastWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        ConcatenatedTimeline concatenatedTimeline = (ConcatenatedTimeline) this;
        // Here windowOffsets locates the child by period, and periodOffsets supplies the window
        // offset added to the child's windowIndex, so the period points at its window in the
        // concatenated timeline.
        int[] offsets = concatenatedTimeline.windowOffsets;
        int childIndex = ByteUtil.findTimelineIndex(periodIndex + 1, offsets);
        int windowOffset = concatenatedTimeline.periodOffsets[childIndex];
        int periodOffset = offsets[childIndex];
        concatenatedTimeline.timelines[childIndex].getPeriod(periodIndex - periodOffset, period, setIds);
        period.windowIndex += windowOffset;
        // A child's period uid is only unique inside that child, so it is paired with the child
        // uid; getIndexOfPeriod and getPeriodByUid expect this Pair form. The getClass call throws
        // NullPointerException if the child left the uid null.
        if (setIds) {
            Object childUid = concatenatedTimeline.uids[childIndex];
            Object periodUid = period.uid;
            periodUid.getClass();
            period.uid = Pair.create(childUid, periodUid);
        }
        return period;
    }

    @Override
    public final Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionProjection) {
        ConcatenatedTimeline concatenatedTimeline = (ConcatenatedTimeline) this;
        int[] offsets = concatenatedTimeline.periodOffsets;
        int childIndex = ByteUtil.findTimelineIndex(windowIndex + 1, offsets);
        int windowOffset = offsets[childIndex];
        int periodOffset = concatenatedTimeline.windowOffsets[childIndex];
        concatenatedTimeline.timelines[childIndex].getWindow(windowIndex - windowOffset, window, defaultPositionProjection);
        Object childUid = concatenatedTimeline.uids[childIndex];
        Object singleWindowUid = Timeline.Window.SINGLE_WINDOW_UID;
        Object windowUid = window.uid;
        // This is a reference comparison: a child window uid equal to SINGLE_WINDOW_UID is
        // replaced by the child uid alone, and any other uid is paired with it. The period range
        // is shifted by the child's first period, e.g. periods 0 to 1 in a child starting at
        // period 4 become 4 to 5.
        if (singleWindowUid != windowUid) {
            childUid = Pair.create(childUid, windowUid);
        }
        window.uid = childUid;
        window.firstPeriodIndex += periodOffset;
        window.lastPeriodIndex += periodOffset;
        return window;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // Only Pair uids can match; any other object, an unknown child uid or a period the child
        // does not know gives -1.
        if (!(uid instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) uid;
        Object key = pair.first;
        Object value = pair.second;
        ConcatenatedTimeline concatenatedTimeline = (ConcatenatedTimeline) this;
        Integer num = concatenatedTimeline.uidToIndex.get(key);
        int childIndex = num == null ? -1 : num.intValue();
        if (childIndex == -1) {
            return -1;
        }
        int periodIndexInChild = concatenatedTimeline.timelines[childIndex].getIndexOfPeriod(value);
        if (periodIndexInChild == -1) {
            return -1;
        }
        return concatenatedTimeline.windowOffsets[childIndex] + periodIndexInChild;
    }

    @Override
    public final Timeline.Period getPeriodByUid(Object uid, Timeline.Period period) {
        ConcatenatedTimeline concatenatedTimeline = (ConcatenatedTimeline) this;
        // There are no checks here. uid must be a Pair whose first element is in uidToIndex;
        // otherwise the cast throws, or childIndex -1 makes the array lookup throw. The period
        // keeps the full concatenated uid passed in.
        Pair pair = (Pair) uid;
        Object key = pair.first;
        Object value = pair.second;
        Integer num = concatenatedTimeline.uidToIndex.get(key);
        int childIndex = num == null ? -1 : num.intValue();
        int windowOffset = concatenatedTimeline.periodOffsets[childIndex];
        concatenatedTimeline.timelines[childIndex].getPeriodByUid(value, period);
        period.windowIndex += windowOffset;
        period.uid = uid;
        return period;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        ConcatenatedTimeline concatenatedTimeline = (ConcatenatedTimeline) this;
        int[] offsets = concatenatedTimeline.windowOffsets;
        int childIndex = ByteUtil.findTimelineIndex(periodIndex + 1, offsets);
        int periodOffset = offsets[childIndex];
        Object periodUidInChild = concatenatedTimeline.timelines[childIndex].getUidOfPeriod(periodIndex - periodOffset);
        Object childUid = concatenatedTimeline.uids[childIndex];
        // Builds the same Pair of child uid and child period uid that getPeriod stores when setIds
        // is true.
        return Pair.create(childUid, periodUidInChild);
    }
}
