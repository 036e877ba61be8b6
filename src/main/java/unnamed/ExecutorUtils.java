package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** Helpers for executor services. */
public final class ExecutorUtils {
    private ExecutorUtils() {
    }

    /**
     * Closes an executor service: orderly shutdown, then waits until the submitted tasks have
     * finished. If the waiting thread is interrupted, the tasks are cancelled with shutdownNow and
     * the interrupt status is restored once termination is reached.
     */
    public static void close(ExecutorService executorService) {
        if (executorService.isTerminated()) {
            return;
        }
        executorService.shutdown();
        boolean interrupted = false;
        while (!executorService.isTerminated()) {
            try {
                executorService.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    executorService.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
