/*
 * A Runnable whose mode picks between two steps on a shared RetryScheduler. Mode 0 hands a mode-1
 * copy with the same timestamp to the scheduler's executor. Mode 1 runs the scheduled work only if
 * its timestamp is still current.
 */
package unnamed;

public final class RetryTask implements Runnable {

    public final int mode;

    public final RetryScheduler owner;

    public final long timestamp;

    public RetryTask(RetryScheduler retryScheduler, long j, int i) {
        this.mode = i;
        this.owner = retryScheduler;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        int i = this.mode;
        long j = this.timestamp;
        RetryScheduler retryScheduler = this.owner;
        switch (i) {
            case 0:
                retryScheduler.executor.execute(new RetryTask(retryScheduler, j, 1));
                return;
            default:
                // A mismatch means currentTimestamp has moved on since this task was made, so the
                // task returns without running anything.
                if (j == retryScheduler.currentTimestamp) {
                    retryScheduler.runScheduled();
                    return;
                }
                return;
        }
    }
}
