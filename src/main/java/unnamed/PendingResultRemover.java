/*
 * On receiving a status, removes its pending result from the tracker's pendingResults collection,
 * whatever that status is.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements yr2.a {
    public final PendingResultTracker owner;
    public final BasePendingResult pendingResult;

    public PendingResultRemover(PendingResultTracker tracker, TrackedPendingResult result) {
        this.owner = tracker;
        this.pendingResult = result;
    }

    @Override
    public final void a(Status status) {
        this.owner.pendingResults.remove(this.pendingResult);
    }
}
