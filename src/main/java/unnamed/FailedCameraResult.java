/*
 * Pending result whose b hook hands back the given Status itself as the result, so a failure
 * yields its status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class FailedCameraResult extends BasePendingResult {
    @Override
    public final SignInResultLike b(Status status) {
        return status;
    }

    public FailedCameraResult(com.google.android.gms.common.api.c cVar) {
        super(cVar);
    }
}
