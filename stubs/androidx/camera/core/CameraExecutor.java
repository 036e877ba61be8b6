// Stand-in for CameraX's camera executor (androidx.camera.core.CameraExecutor, not served here),
// with the fields the app's merged CameraX code uses (unnamed/TaskRunnable4 kind 14).
package androidx.camera.core;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Runs camera work on its own thread pool until it is shut down. */
public final class CameraExecutor implements Executor {
    /** Held while the pool is checked or shut down. */
    public final Object lock = new Object();
    /** The pool the work runs on. */
    public final ThreadPoolExecutor threadPool =
            new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());

    @Override
    public void execute(Runnable command) {
        synchronized (lock) {
            threadPool.execute(command);
        }
    }
}
