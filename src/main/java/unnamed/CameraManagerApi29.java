package unnamed;

import android.content.Context;

/**
 * The camera manager for API 29 and up: the API 28 form (executor-based callbacks and opening),
 * which API 29 keeps unchanged.
 */
public class CameraManagerApi29 extends CameraManagerCompatV28 {
    public CameraManagerApi29(Context context, CameraManagerBase.Params params) {
        super(context, params);
    }
}
