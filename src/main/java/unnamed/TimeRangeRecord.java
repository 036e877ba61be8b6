/*
 * Parcelable record of four ints and a long timestamp. It is created through the si4 CREATOR and
 * written by writeToParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeRangeRecord extends x0
{
    public static final Parcelable.Creator<TimeRangeRecord> CREATOR;
    public int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final int lastValue;
    public final long timestamp;
    
    static {
        CREATOR = new si4();
    }

    public TimeRangeRecord(final long timestamp, final int firstValue, final int secondValue, final int thirdValue, final int lastValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.timestamp = timestamp;
        this.lastValue = lastValue;
    }

    @Override
    public final void writeToParcel(Parcel obtain, final int n) {
        // The value returned by dd0.l0 is handed back to dd0.m0 at the end, so those two calls
        // must bracket every field write.
        final int beginObjectHeader = dd0.l0(obtain, 20293);
        final int firstValue = this.firstValue;
        // Each value is preceded by dd0.n0 with its field id (2 to 6) and its size: 4 for an int
        // and 8 for the long timestamp. The timestamp comes first in the constructor but is
        // written as field 5, so a reader has to match fields by id.
        dd0.n0(obtain, 2, 4);
        obtain.writeInt(firstValue);
        final int secondValue = this.secondValue;
        dd0.n0(obtain, 3, 4);
        obtain.writeInt(secondValue);
        final int thirdValue = this.thirdValue;
        dd0.n0(obtain, 4, 4);
        obtain.writeInt(thirdValue);
        final long timestamp = this.timestamp;
        dd0.n0(obtain, 5, 8);
        obtain.writeLong(timestamp);
        final int lastValue = this.lastValue;
        dd0.n0(obtain, 6, 4);
        obtain.writeInt(lastValue);
        dd0.m0(obtain, beginObjectHeader);
    }
}
