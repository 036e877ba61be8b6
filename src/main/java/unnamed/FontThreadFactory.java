/*
 * Creates threads named fonts-androidx that set their own priority to 10, which is
 * Process.THREAD_PRIORITY_BACKGROUND, as they start. The priority is applied inside run, so it
 * changes the new thread and not the thread that created it.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {

    public static final class PriorityThread extends Thread {
        public final int priority;

        public PriorityThread(Runnable runnable) {
            super(runnable, "fonts-androidx");
            this.priority = 10;
        }

        @Override // java.lang.Thread, java.lang.Runnable
        public final void run() {
            android.os.Process.setThreadPriority(this.priority);
            super.run();
        }
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return new PriorityThread(runnable);
    }
}
