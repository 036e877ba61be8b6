/*
 * A raw Comparator that bundles many unrelated orderings, chosen once by the kind given to the
 * constructor. compare casts both arguments to the type that kind expects, so pairing a kind with
 * the wrong element type throws a ClassCastException. Kinds 0 to 15 each have their own branch,
 * and any other value orders TimestampedRecord by start time. Several branches swap the operands
 * so that larger values sort first.
 */
package unnamed;

import android.util.Size;

import androidx.camera.core.impl.Config;

import com.facebook.internal.instrument.InstrumentData;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                InstrumentData data = (InstrumentData) first;
                InstrumentData otherData = (InstrumentData) second;
                // When CrashGuard already lists InstrumentReports, every pair compares equal.
                // Otherwise any throwable from compareTo is handed to CrashGuard, and that pair is
                // also treated as equal.
                if (CrashGuard.crashingObjects.contains(InstrumentReports.class)) {
                    return 0;
                }

                try {
                    // InstrumentData.compareTo: a missing timestamp sorts first, then newest first.
                    return data.compareTo(otherData);
                } catch (Throwable e) {
                    CrashGuard.handleThrowable(e, InstrumentReports.class);
                    return 0;
                }
            }
            case 1: {
                FrameListener listener = (FrameListener) first;
                FrameListener otherListener = (FrameListener) second;
                // Subtracting the first rank from the second puts higher ranks first. For example,
                // ranks 3 and 5 give 2, so the rank-5 listener sorts ahead.
                return otherListener.rank - listener.rank;
            }
            case 2: {
                ColorPalette.ColorEntry entry = (ColorPalette.ColorEntry) first;
                ColorPalette.ColorEntry otherEntry = (ColorPalette.ColorEntry) second;
                // Entries are sorted in ascending order.
                return Integer.compare(entry.order, otherEntry.order);
            }
            case 3: {
                InstrumentData data = (InstrumentData) first;
                InstrumentData otherData = (InstrumentData) second;
                // InstrumentData.compareTo: a missing timestamp sorts first, then newest first.
                return data.compareTo(otherData);
            }
            case 4: {
                Integer value = (Integer) first;
                Integer otherValue = (Integer) second;
                // -1 sorts before every other value, and two -1 values compare equal. Other values
                // compare by difference. For example, (-1, 3) gives -1 and (5, 3) gives 2.
                return value == -1 ? (otherValue == -1 ? 0 : -1) : (otherValue == -1 ? 1 : value - otherValue);
            }
            case 5: {
                Integer value = (Integer) first;
                Integer otherValue = (Integer) second;
                int[] table = ArrayConstants.table;
                return 0;
            }
            case 6: {
                ErrorLog log = (ErrorLog) first;
                ErrorLog otherLog = (ErrorLog) second;
                Long timestamp = log.getTimestamp();
                // A null timestamp on the first log returns -1, and a null on only the second
                // returns 1. Non-null timestamps are compared second against first, so newer logs
                // come first. For example, first 100 and second 200 give 1, which places the 200
                // log ahead.
                if (timestamp == null) {
                    return -1;
                }
                long timestampValue = timestamp;
                Long otherTimestamp = otherLog.getTimestamp();
                return otherTimestamp != null ? Intrinsics.compare(otherTimestamp, timestampValue) : 1;
            }
            case 7: {
                byte[] bytes = (byte[]) first;
                byte[] otherBytes = (byte[]) second;
                // Arrays of different lengths are ordered by length alone, shorter first.
                // Equal-length arrays compare at the first differing index as signed bytes. For
                // example, {1, 5} against {1, 2} gives 3, and a negative byte sorts before any
                // positive one.
                if (bytes.length == otherBytes.length) {
                    for (int index = 0; index < bytes.length; ++index) {
                        byte value = bytes[index];
                        byte otherValue = otherBytes[index];
                        if (value != otherValue) {
                            return value - otherValue;
                        }
                    }

                    return 0;
                }

                return bytes.length - otherBytes.length;
            }
            case 8: {
                VersionedRecord record1 = (VersionedRecord) first;
                VersionedRecord record2 = (VersionedRecord) second;
                long version1 = record1.version;
                long version2 = record2.version;
                // Equal versions fall back to the record's own compareTo. Otherwise the result is
                // only 1 or -1, so the higher version sorts later and a large gap between versions
                // never reaches the int result.
                if (version1 - version2 == 0L) {
                    return record1.compareTo(record2);
                }

                return version1 >= version2 ? 1 : -1;
            }
            case 9: {
                Size size = (Size) first;
                Size otherSize = (Size) second;
                // Areas are computed as long products so that width times height cannot overflow
                // int, and signum reduces the difference to -1, 0 or 1. For example, 1920x1080
                // against 1280x720 gives 1.
                return Long.signum((long) size.getWidth() * size.getHeight() - (long) otherSize.getWidth() * otherSize.getHeight());
            }
            case 10: {
                Config.Option option = (Config.Option) first;
                Config.Option otherOption = (Config.Option) second;
                // Options are ordered by the natural order of their ids.
                return option.getId().compareTo(otherOption.getId());
            }
            case 11: {
                SampleWindow.Sample sample = (SampleWindow.Sample) first;
                SampleWindow.Sample otherSample = (SampleWindow.Sample) second;
                // Samples are ordered by ascending index.
                return sample.index - otherSample.index;
            }
            case 12: {
                SampleWindow.Sample sample = (SampleWindow.Sample) first;
                SampleWindow.Sample otherSample = (SampleWindow.Sample) second;
                // Samples are ordered by ascending value. Float.compare puts NaN above every
                // number and -0.0 below 0.0, which keeps the order consistent.
                return Float.compare(sample.value, otherSample.value);
            }
            case 13: {
                SpanInfo item = (SpanInfo) first;
                SpanInfo otherItem = (SpanInfo) second;
                // Spans are ordered by descending end, then by ascending opening tag, then by
                // ascending closing tag. For example, ends 10 and 4 put the span ending at 10
                // first.
                int result = Integer.compare(otherItem.end, item.end);
                if (result == 0) {
                    result = item.openingTag.compareTo(otherItem.openingTag);
                    if (result == 0) {
                        result = item.closingTag.compareTo(otherItem.closingTag);
                    }
                }

                return result;
            }
            case 14: {
                SpanInfo item = (SpanInfo) first;
                SpanInfo otherItem = (SpanInfo) second;
                // Spans are ordered by descending start, and unlike kind 13 both tag tie-breaks
                // are also descending.
                int result = Integer.compare(otherItem.start, item.start);
                if (result == 0) {
                    result = otherItem.openingTag.compareTo(item.openingTag);
                    if (result == 0) {
                        result = otherItem.closingTag.compareTo(item.closingTag);
                    }
                }

                return result;
            }
            case 15: {
                RankedList.SortableEntry entry = (RankedList.SortableEntry) first;
                RankedList.SortableEntry otherEntry = (RankedList.SortableEntry) second;
                // Entries are ordered by ascending rank of their item.
                return Integer.compare(entry.item.rank, otherEntry.item.rank);
            }
            default: {
                TimestampedRecord record1 = (TimestampedRecord) first;
                TimestampedRecord record2 = (TimestampedRecord) second;
                // Any kind above 15, or any negative kind, orders records by ascending start time.
                return Long.compare(record1.startTimeMs, record2.startTimeMs);
            }
        }
    }
}
