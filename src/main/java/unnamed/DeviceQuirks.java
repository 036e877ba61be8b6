/*
 * Holds two static sets: the model names "heroqltevzw" and "heroqltetmo", and integer flags. The
 * flags always contain 1, and contain 3 only on API level 24 or newer.
 */
package unnamed;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;

public final class DeviceQuirks implements ProtoMarker2 {
    public static final HashSet UNSUPPORTED_MODELS = new HashSet(Arrays.asList("heroqltevzw", "heroqltetmo"));
    public static final HashSet FEATURE_FLAGS;

    static {
        HashSet hashSet = new HashSet();
        FEATURE_FLAGS = hashSet;
        hashSet.add(1);
        if (Build.VERSION.SDK_INT >= 24) {
            FEATURE_FLAGS.add(3);
        }
    }
}
