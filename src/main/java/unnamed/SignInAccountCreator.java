/*
 * Rebuilds a SignInAccount from a Parcel by reading field 4 as email, field 7 as a nested
 * GoogleSignInAccount through its CREATOR, and field 8 as userId. Other ids go to
 * SafeParcelReader.n, and the values are copied into a new SignInAccount.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInAccountCreator
        implements Parcelable.Creator<SignInAccount>
{
    @Override
    public final SignInAccount[] newArray(int size)
    {
        return new SignInAccount[size];
    }

    @Override
    public final SignInAccount createFromParcel(Parcel parcel)
    {
        GoogleSignInAccount account;
        String email, userId;
        account = null;
        // A parcel without field 4 or 8 leaves an empty string there, which is not null; the
        // account stays null without field 7.
        email = userId = "";
        int j;
        int i = SafeParcelReader.o(parcel);
        while (parcel.dataPosition() < i)
            switch ((char) (j = parcel.readInt()))
            {
            case 4:
                email = SafeParcelReader.d(parcel, j);
                break;

            case 7:
                account = SafeParcelReader.c(parcel, j, GoogleSignInAccount.CREATOR);
                break;

            case 8:
                userId = SafeParcelReader.d(parcel, j);
                break;

            default:
                SafeParcelReader.n(parcel, j);
            }

        SafeParcelReader.h(parcel, i);
        SignInAccount sia = new SignInAccount();
        sia.b = account;
        // The checks run after the read loop and the SafeParcelReader.h call, so they see the
        // final value of each field.
        Checks.checkNotNull(email, "8.3 and 8.4 SDKs require non-null email");
        sia.a = email;
        Checks.checkNotNull(userId, "8.3 and 8.4 SDKs require non-null userId");
        sia.c = userId;
        return sia;
    }
}
