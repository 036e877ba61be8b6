package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a request for the in-app review flow gives: the intent that shows the review dialog, and
 * whether the flow is a no-op (nothing to show). It travels in a Parcel as the intent followed by
 * the no-op flag, the order {@link ParcelableIntentCreator} reads them in.
 */
public abstract class ReviewInfoBase implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableIntentCreator();

    public abstract PendingIntent getPendingIntent();

    public abstract boolean isNoOp();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getPendingIntent(), 0);
        dest.writeInt(isNoOp() ? 1 : 0);
    }
}
