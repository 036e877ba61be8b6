/*
 * Requests runtime permissions from an activity after checking and filtering the names. Any null
 * or empty name is rejected, and POST_NOTIFICATIONS is dropped below API 33. If filtering removes
 * every entry, no request is made. Otherwise the activity receives the remaining names in their
 * original order.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;

public final class PermissionCompat extends ExecutorProvider2 {
    public interface PermissionRequestHost {
    }

    public static void requestPermissions(Activity activity, String[] strArr, int i) {
        HashSet<Integer> hashSet = new HashSet<>();
        for (int i2 = 0; i2 < strArr.length; i2++) {
            if (TextUtils.isEmpty(strArr[i2])) {
                // Names are checked one by one before any filtering, so one bad name stops the
                // whole request.
                Preconditions.throwIllegalArgument(Preconditions.appendTwoStrings(new StringBuilder("Permission request for permissions "), Arrays.toString(strArr), " must not contain null or empty values"));
                return;
            } else if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(strArr[i2], "android.permission.POST_NOTIFICATIONS")) {
                // left out below API 33
                hashSet.add(Integer.valueOf(i2));
            }
        }
        int size = hashSet.size();
        // Example: on API 32, [CAMERA, POST_NOTIFICATIONS] gives the index set {1} and a new array
        // of length 1 holding CAMERA. With nothing removed, the input array is passed through
        // unchanged.
        String[] filtered = size > 0 ? new String[strArr.length - size] : strArr;
        if (size > 0) {
            if (size == strArr.length) {
                return;
            }
            int i3 = 0;
            for (int i4 = 0; i4 < strArr.length; i4++) {
                if (!hashSet.contains(Integer.valueOf(i4))) {
                    filtered[i3] = strArr[i4];
                    i3++;
                }
            }
        }
        if (activity instanceof PermissionRequestHost) {
            ((PermissionRequestHost) activity).getClass();
        }
        activity.requestPermissions(filtered, i);
    }
}
