/*
 * Timeline with exactly one window and one period, both spanning durationUs. The window's start
 * time and both positions are set to a single constant, and the seekable and dynamic flags come
 * from the constructor. The single period is identified by the static UID, which getIndexOfPeriod
 * and getUidOfPeriod map to and from index 0.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 单个时段和单个窗口的时间轴。
 */
public final class SinglePeriodTimeline extends Timeline {
    /**
     * One identity object shared by every instance; equality is by reference.
     */
    public static final Object UID = new Object();
    public final long windowStartTimeMs;
    public final long windowPositionUs;
    public final long defaultPositionUs;
    public final long durationUs;
    public final long positionInFirstPeriodUs;
    public final boolean isSeekable;
    public final boolean isDynamic;
    public final u32 mediaItem;

    static {
        List list = Collections.EMPTY_LIST;
        Map map = Collections.EMPTY_MAP;
        Uri uri = Uri.EMPTY;
    }

    /**
     * 创建带有已知持续时间的时间轴。
     *
     * @param durationUs 持续时间单位是微秒。
     * @param isSeekable 是否可在时间轴中进行查找。
     * @param isDynamic  时间轴是否为动态。
     * @param mediaItem  与周期相关联的媒体项目。
     */
    public SinglePeriodTimeline(long durationUs, boolean isSeekable, boolean isDynamic, u32 mediaItem) {
        this.windowStartTimeMs = -9223372036854775807L;
        this.windowPositionUs = -9223372036854775807L;
        this.defaultPositionUs = -9223372036854775807L;
        this.durationUs = durationUs;
        // Takes the duration and is passed as the last argument to window.set in getWindow.
        this.positionInFirstPeriodUs = durationUs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        // A null mediaItem throws NullPointerException before mediaItem is stored.
        Objects.requireNonNull(mediaItem);
        this.mediaItem = mediaItem;
    }

    @Override
    public int getWindowCount() {
        return 1;
    }

    @Override
    public Timeline.Window2 getWindow(int windowIndex, Timeline.Window2 window, long defaultPositionProjectionUs) {
        // With bound 1, only index 0 is accepted.
        IndexChecks.checkIndex(windowIndex, 1);
        Object defaultUid = Timeline.Window2.DEFAULT_UID;
        window.set(
                mediaItem,
                windowStartTimeMs,
                windowPositionUs,
                defaultPositionUs,
                isSeekable,
                false,
                isDynamic,
                0L,
                positionInFirstPeriodUs);
        return window;
    }

    @Override
    public int getPeriodCount() {
        return 1;
    }

    @Override
    public Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        IndexChecks.checkIndex(periodIndex, 1);
        // The period id is UID only when setIds is true; otherwise it is null.
        Object id = setIds ? UID : null;
        period.set(
                null,
                id,
                0,
                durationUs,
                0L,
                AdPlaybackInfo.EMPTY);
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        // Any other object, including null, gives -1.
        return UID.equals(uid) ? 0 : -1;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        IndexChecks.checkIndex(periodIndex, 1);
        return UID;
    }
}
