/*
 * Runs a RetryTask under that task's lock and, when delayMillis is positive, reposts itself
 * through Scheduler so the task repeats at that interval. A zero or negative delay runs the task
 * once.
 */
package unnamed;

public final class TimedTaskHost {
    public final class TimedRunnable implements Runnable {
        public final Task target;
        public final long delayMillis;

        public TimedRunnable(RetryTask task, long j) {
            this.target = task;
            this.delayMillis = j;
        }

        @Override
        public final void run() {
            try {
                synchronized (this.target.lock) {
                    this.target.getClass();
                    System.currentTimeMillis();
                    this.target.getClass();
                    ((RetryTask) this.target).run();
                    System.currentTimeMillis();
                    this.target.getClass();
                }
            } catch (Throwable th) {
                th.getMessage();
            }
            long j = this.delayMillis;
            if (j > 0) {
                Scheduler.getInstance().postDelayed(this, j);
            }
        }
    }
}
