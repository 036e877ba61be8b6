/*
 * Calls View methods for bounds and matrix transforms, each guarded by its own static flag. The
 * first NoSuchMethodError for a method clears that method's flag. After that, every call to that
 * method on any instance silently does nothing for the rest of the process.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public class ViewCompatImpl extends ViewAlphaCompat {
    /**
     * This flag is static, so one failure turns bounds setting off for every instance.
     */
    public static boolean boundsSupported = true;

    public void setBoundsCompat(View view, int left, int top, int right, int bottom) {
        if (ViewCompatImpl.boundsSupported) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (final NoSuchMethodError e) {
                // The view is left unchanged, and later calls skip the attempt entirely.
                ViewCompatImpl.boundsSupported = false;
            }
        }
    }

    /**
     * Kept apart from the other two flags, so a missing method here does not turn off the others.
     */
    public static boolean globalMatrixSupported = true;

    public void transformToGlobal(View view, Matrix matrix) {
        if (ViewCompatImpl.globalMatrixSupported) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (final NoSuchMethodError e) {
                // The matrix is left untouched, here and on every later call.
                ViewCompatImpl.globalMatrixSupported = false;
            }
        }
    }

    public static boolean localMatrixSupported = true;

    public void transformToLocal(View view, Matrix matrix) {
        if (ViewCompatImpl.localMatrixSupported) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (final NoSuchMethodError e) {
                // The matrix is left untouched, here and on every later call.
                ViewCompatImpl.localMatrixSupported = false;
            }
        }
    }
}
