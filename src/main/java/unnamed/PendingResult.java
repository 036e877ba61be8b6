/*
 * Abstract type bound to SignInResultLike, with a nested callback that receives a Status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class PendingResult<R extends SignInResultLike> {
    public interface StatusListener {
        void onStatus(Status status);
    }
}
