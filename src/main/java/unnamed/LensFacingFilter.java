package unnamed;

import androidx.camera.core.CameraInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A camera filter of CameraSelector: keeps the cameras whose lens faces {@link #lensFacing}
 * (CameraSelector.LENS_FACING_*), in their input order.
 */
public final class LensFacingFilter implements ItemConverter {
    public Integer lensFacing;

    @Override
    public ArrayList convert(List list) {
        ArrayList result = new ArrayList();
        for (Object item : list) {
            CameraInfo info = (CameraInfo) item;
            if (lensFacing != null && info.getLensFacing() == lensFacing) {
                result.add(info);
            }
        }
        return result;
    }
}
