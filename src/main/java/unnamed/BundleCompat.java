/*
 * Reads an ActivityResultWrapper parcelable from a Bundle. On API 34 and later it uses the typed
 * getParcelable; before that it does an untyped read followed by an isInstance check.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

public final class BundleCompat {
    public static Object getParcelableCompat(String parameterName, Bundle bundle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return Api33Impl.getParcelableCompat(parameterName, bundle);
        }
        Parcelable parcelable = bundle.getParcelable(parameterName);
        // A missing key or a value of another type yields null rather than a ClassCastException.
        if (ActivityResultWrapper.class.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }

    public static final class Api33Impl {
        public static Object getParcelableCompat(String key, Bundle bundle) {
            ActivityResultWrapper parcelable = bundle.getParcelable(key, ActivityResultWrapper.class);
            return parcelable;
        }
    }
}
