/*
 * Parcelable creator that rebuilds a SignInAccountResult from a SafeParcel parcel. It loops over
 * field headers until the parcel position reaches the end value returned by SafeParcelReader.o,
 * and collects a version code, an account, an int value and a GoogleSignInAccount. Fields it does
 * not need are left to SafeParcelReader.n and never stored.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.o(parcel);
        int versionCode = 0;
        int value = 0;
        GoogleSignInAccount googleSignInAccount = null;
        Account account = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting the header to char keeps its low 16 bits, and that value picks the field
            // case.
            switch ((char) readInt) {
                case 1:
                    versionCode = SafeParcelReader.k(parcel, readInt);
                    continue;
                case 2:
                    account = SafeParcelReader.c(parcel, readInt, Account.CREATOR);
                    // Here break only leaves the switch, so the while loop goes on just as it does
                    // after continue.
                    break;
                case 3:
                    value = SafeParcelReader.k(parcel, readInt);
                    continue;
                case 4:
                    googleSignInAccount = SafeParcelReader.c(parcel, readInt, GoogleSignInAccount.CREATOR);
                    continue;
                default:
                    SafeParcelReader.n(parcel, readInt);
                    continue;
            }
        }
        // After the loop, SafeParcelReader.h is given the same end position that bounded the
        // reads.
        SafeParcelReader.h(parcel, end);
        return new SignInAccountResult(versionCode, account, value, googleSignInAccount);
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed array factory that Parcelable.Creator needs for arrays of SignInAccountResult.
        return new SignInAccountResult[i];
    }
}
