/*
 * Decodes incoming binder transactions by code and routes the results to handlers. Each case reads
 * its values in a fixed order, which must match the order the sender wrote them in, then finishes
 * the parcel before acting.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class ResultStub extends BaseTypeHolder implements ParcelTransactor {
    @Override
    public final boolean dispatchTransaction(int code, Parcel source, Parcel reply) {
        // Returning true marks the code as handled. Codes 3 and 4 are read, then trigger
        // reportFailure and return false; any unknown code also returns false.
        switch (code) {
            case 1: {
                // Status is read first in each case, followed by that case's payload.
                Status status = (Status) ParcelHelper.readParcelable(source, Status.CREATOR);
                StatusParcelable2 payload = (StatusParcelable2) ParcelHelper.readParcelable(source, StatusParcelable2.CREATOR);
                // Finishing the parcel first means the handler runs only after all of its input
                // has been read.
                ParcelHelper.finishParcel(source);
                onSequenceResult(status, payload);
                return true;
            }
            case 2: {
                Status status = (Status) ParcelHelper.readParcelable(source, Status.CREATOR);
                IntBoolParcelable2 payload = (IntBoolParcelable2) ParcelHelper.readParcelable(source, IntBoolParcelable2.CREATOR);
                ParcelHelper.finishParcel(source);
                onFlagResult(status, payload);
                return true;
            }
            case 3: {
                Status status = (Status) ParcelHelper.readParcelable(source, Status.CREATOR);
                PendingIntentParcel intent = (PendingIntentParcel) ParcelHelper.readParcelable(source, PendingIntentParcel.CREATOR);
                ParcelHelper.finishParcel(source);
                DimensionUtils.reportFailure();
                return false;
            }
            case 4: {
                Status status = (Status) ParcelHelper.readParcelable(source, Status.CREATOR);
                ParcelHelper.finishParcel(source);
                DimensionUtils.reportFailure();
                return false;
            }
            default:
                return false;
        }
    }

    public ResultStub(String descriptor, int kind) {
        super(descriptor, kind);
    }
}
