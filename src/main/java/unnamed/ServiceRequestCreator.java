/*
 * Serialises ServiceRequest to a Parcel in SafeParcel form and reads it back. writeToParcel opens
 * an object header, writes each field under a numbered field header and closes the object.
 * createFromParcel walks those numbered fields up to the object's end, keeping defaults for any
 * field not present. Field ids must stay matched between the two methods: 1 to 3 and 13 are ints,
 * 4 and 15 strings, 5 a binder, 6, 10 and 11 typed arrays, 7 a Bundle, 8 an Account, and 12 and 14
 * booleans.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads and writes {@link ServiceRequest} instances from and to a {@link Parcel}.
 */
public final class ServiceRequestCreator implements Parcelable.Creator {

    /**
     * @param request The request to write.
     * @param parcel The parcel to write the data to.
     * @param flags Contextual flags.
     */
    public static void writeToParcel(ServiceRequest request, Parcel parcel, int flags) {
        // The returned position is handed to finishVariableData at the end, which closes the
        // object that validateObjectHeader opens when reading. Every field must be written between
        // these two calls.
        int headerStart = ParcelWriter.beginVariableData(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(request.version);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(request.serviceId);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(request.callingUid);
        ParcelWriter.writeString(parcel, 4, request.packageName);
        IBinder accountBinder = request.accountBinder;
        // A null binder writes no field 5 at all, and the reader then keeps its null default.
        if (accountBinder != null) {
            int binderStart = ParcelWriter.beginVariableData(parcel, 5);
            parcel.writeStrongBinder(accountBinder);
            ParcelWriter.finishVariableData(parcel, binderStart);
        }
        ParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags);
        ParcelWriter.writeBundle(parcel, 7, request.extras);
        ParcelWriter.writeParcelable(parcel, 8, request.account, flags);
        ParcelWriter.writeTypedArray(parcel, 10, request.features, flags);
        ParcelWriter.writeTypedArray(parcel, 11, request.extraFeatures, flags);
        ParcelWriter.writeHeader(parcel, 12, 4);
        // Booleans go out as int 1 or 0 and are read back with readBoolean.
        parcel.writeInt(request.deferred ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(request.maxSdk);
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(request.enabled ? 1 : 0);
        ParcelWriter.writeString(parcel, 15, request.attributionTag);
        ParcelWriter.finishVariableData(parcel, headerStart);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        int serviceId = 0;
        int callingUid = 0;
        String packageName = null;
        IBinder dataIBinder = null;
        // Defaults for absent fields are DEFAULT_SCOPES, an empty Bundle, and DEFAULT_FEATURES for
        // both feature arrays, with extraFeatures starting as the same array. The rest default to
        // 0, false or null.
        Scope[] scopes = ServiceRequest.DEFAULT_SCOPES;

        Bundle dataExtras = new Bundle();
        Account account = null;
        ApiFeature[] features = ServiceRequest.DEFAULT_FEATURES;
        ApiFeature[] extraFeatures = features;
        boolean deferred = false;
        int maxSdk = 0;
        boolean enabled = false;
        String attributionTag = null;
        while (parcel.dataPosition() < end) {
            int result = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, while the full
            // header is still passed to each reader so it can find the field's size.
            switch ((char) result) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, result);
                    break;
                case 2:
                    serviceId = SafeParcelReader.readInt(parcel, result);
                    break;
                case 3:
                    callingUid = SafeParcelReader.readInt(parcel, result);
                    break;
                case 4:
                    packageName = SafeParcelReader.createString(parcel, result);
                    break;
                case 5:
                    // A zero size is read as a null binder. Otherwise the position is set to start
                    // plus size, so the next read lands on the next header whatever
                    // readStrongBinder consumed.
                    int size = SafeParcelReader.readSize(parcel, result);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        dataIBinder = null;
                        break;
                    } else {
                        dataIBinder = parcel.readStrongBinder();
                        parcel.setDataPosition(dataPosition + size);
                        break;
                    }
                case 6:
                    scopes = SafeParcelReader.createTypedArray(parcel, result, Scope.CREATOR);
                    break;
                case 7:
                    dataExtras = SafeParcelReader.createBundle(parcel, result);
                    break;
                case 8:
                    account = SafeParcelReader.createParcelable(parcel, result, Account.CREATOR);
                    break;
                case 10:
                    features = SafeParcelReader.createTypedArray(parcel, result, ApiFeature.CREATOR);
                    break;
                case 11:
                    extraFeatures = SafeParcelReader.createTypedArray(parcel, result, ApiFeature.CREATOR);
                    break;
                case 12:
                    deferred = SafeParcelReader.readBoolean(parcel, result);
                    break;
                case 13:
                    maxSdk = SafeParcelReader.readInt(parcel, result);
                    break;
                case 14:
                    enabled = SafeParcelReader.readBoolean(parcel, result);
                    break;
                case 15:
                    attributionTag = SafeParcelReader.createString(parcel, result);
                    break;
                default:
                    // Any other id is skipped by its size, so the remaining fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, result);
                    break;
            }
        }
        // Checks that the loop stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ServiceRequest(versionCode, serviceId, callingUid, packageName, dataIBinder, scopes,
                dataExtras, account, features, extraFeatures, deferred, maxSdk, enabled,
                attributionTag);
    }

    @Override
    public final Object[] newArray(int size) {
        // Parcelable.Creator requires this method for building arrays of requests.
        return new ServiceRequest[size];
    }
}
