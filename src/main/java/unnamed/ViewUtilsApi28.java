/*
 * Sets a view's visibility bits directly. On API 28 it writes View.mViewFlags through reflection,
 * looking the field up once and caching it on ViewAlphaCompat. On other API levels it calls
 * ApiHelper.setTransitionVisibility and stops trying after a NoSuchMethodError.
 */
package unnamed;

import android.os.Build;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Field;

public class ViewUtilsApi28 extends ViewCompatImpl {
    public static boolean canUseFallback = true;

    @Override
    public void setViewFlags(final int flags, final View view) {
        if (Build.VERSION.SDK_INT == 28) {
            if (!ViewAlphaCompat.viewFlagsFieldFetched) {
                try {
                    ViewAlphaCompat.viewFlagsField = View.class.getDeclaredField("mViewFlags");
                    ViewAlphaCompat.viewFlagsField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
                }
                // Marked as fetched even when the lookup failed, so a missing field is not
                // searched for again and later calls do nothing.
                ViewAlphaCompat.viewFlagsFieldFetched = true;
            }
            Field viewFlagsField = ViewAlphaCompat.viewFlagsField;
            if (viewFlagsField != null) {
                try {
                    // For example, current flags of 0x14 with flags 0x8: 0x14 & ~0xC gives 0x10,
                    // and then | 0x8 gives 0x18.
                    int viewFlags = viewFlagsField.getInt(view);
                    // 0xC 为 mViewFlags 中可见性标志位的掩码
                    ViewAlphaCompat.viewFlagsField.setInt(view, viewFlags & ~0xC | flags);
                } catch (IllegalAccessException e) {
                }
            }
        } else {
            if (canUseFallback) {
                try {
                    ApiHelper.setTransitionVisibility(flags, view);
                } catch (NoSuchMethodError e) {
                    // The flag is static, so one failure turns the fallback off for every
                    // instance.
                    canUseFallback = false;
                }
            }
        }
    }
}
