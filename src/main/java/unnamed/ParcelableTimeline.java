/*
 * Parcelable, read-only list of Record entries, each holding times, flags, a list of
 * index/timestamp pairs and three ints. writeToParcel writes a count and then each record's
 * fields, and the Parcel constructor reads them back in the same order through Record(Parcel).
 * Both sides must change together, since the parcel carries no field ids. Lists are exposed
 * through unmodifiable wrappers, so callers cannot change them through these fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ParcelableTimeline extends ParcelableBase {

    /**
     * Parcel unmarshalling finds this static CREATOR field; it hands off to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ParcelableTimeline> CREATOR = new Parcelable.Creator<ParcelableTimeline>() {
        @Override
        public final ParcelableTimeline createFromParcel(Parcel parcel) {
            return new ParcelableTimeline(parcel);
        }

        @Override
        public final ParcelableTimeline[] newArray(int i) {
            return new ParcelableTimeline[i];
        }
    };
    public final List<Record> records;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        List<Record> records = this.records;
        int i = 0;
        int size = records.size();
        // The count comes first so the reader knows how many records follow and can size its list.
        parcel.writeInt(size);
        while (i < size) {
            Record record = records.get(i);
            parcel.writeLong(record.startTime);
            // Each boolean is one byte, 1 for true and 0 for false; the reader treats only 1 as
            // true.
            parcel.writeByte((byte) (record.isLooping ? 1 : 0));
            parcel.writeByte((byte) (record.isMuted ? 1 : 0));
            parcel.writeByte((byte) (record.isHidden ? 1 : 0));
            List<IndexedTimestamp> cuePoints = record.slots;
            int otherSize = cuePoints.size();
            // Each slot list is length-prefixed, then written as pairs of int index and long
            // timestamp, matching the reads in Record(Parcel).
            parcel.writeInt(otherSize);
            for (int j = 0; j < otherSize; j++) {
                IndexedTimestamp cuePoint = cuePoints.get(j);
                parcel.writeInt(cuePoint.index);
                parcel.writeLong(cuePoint.timestamp);
            }
            // endTime follows the slots rather than startTime; the reader relies on this exact
            // order.
            parcel.writeLong(record.endTime);
            parcel.writeByte((byte) (record.isPaused ? 1 : 0));
            parcel.writeLong(record.duration);
            parcel.writeInt(record.priority);
            parcel.writeInt(record.weight);
            parcel.writeInt(record.level);
            i++;
        }
    }

    /**
     * The passed list is wrapped, not copied, so later changes to it show through records.
     */
    public ParcelableTimeline(ArrayList arrayList) {
        this.records = Collections.unmodifiableList(arrayList);
    }

    public ParcelableTimeline(Parcel parcel) {
        int readInt = parcel.readInt();
        // A zero count gives an empty list; a negative one makes the ArrayList constructor throw
        // IllegalArgumentException.
        ArrayList arrayList = new ArrayList(readInt);
        for (int i = 0; i < readInt; i++) {
            arrayList.add(new Record(parcel));
        }
        this.records = Collections.unmodifiableList(arrayList);
    }

    /**
     * One index paired with a timestamp, stored in a record's slots.
     */
    public static final class IndexedTimestamp {
        public final int index;
        public final long timestamp;

        public IndexedTimestamp(int index, long timestamp) {
            this.index = index;
            this.timestamp = timestamp;
        }
    }

    public static final class Record {
        public final long duration;
        public final long endTime;
        public final boolean isHidden;
        public final boolean isLooping;
        public final boolean isMuted;
        public final boolean isPaused;
        public final int level;
        public final int priority;
        public final List<IndexedTimestamp> slots;
        public final long startTime;
        public final int weight;

        /**
         * Reads in the exact order writeToParcel writes; any byte other than 1 reads as false.
         */
        public Record(Parcel parcel) {
            this.startTime = parcel.readLong();
            this.isLooping = parcel.readByte() == 1;
            this.isMuted = parcel.readByte() == 1;
            this.isHidden = parcel.readByte() == 1;
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            for (int i = 0; i < readInt; i++) {
                arrayList.add(new IndexedTimestamp(parcel.readInt(), parcel.readLong()));
            }
            this.slots = Collections.unmodifiableList(arrayList);
            this.endTime = parcel.readLong();
            this.isPaused = parcel.readByte() == 1;
            this.duration = parcel.readLong();
            this.priority = parcel.readInt();
            this.weight = parcel.readInt();
            this.level = parcel.readInt();
        }

        /**
         * The slot list is wrapped, not copied, so the caller's list stays live behind slots.
         */
        public Record(long startTime, boolean isLooping, boolean isMuted, boolean isHidden, ArrayList arrayList, long endTime, boolean isPaused, long duration, int priority, int weight, int level) {
            this.startTime = startTime;
            this.isLooping = isLooping;
            this.isMuted = isMuted;
            this.isHidden = isHidden;
            this.slots = Collections.unmodifiableList(arrayList);
            this.endTime = endTime;
            this.isPaused = isPaused;
            this.duration = duration;
            this.priority = priority;
            this.weight = weight;
            this.level = level;
        }
    }
}
