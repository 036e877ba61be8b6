/*
 * Runnable that passes CameraX start-up to an executor. When run, it reads the CameraX instance's
 * context and submits a new task to the executor that carries the CameraX, that context, the same
 * executor, the completer and the timeout.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CameraXStartTask implements Runnable {

    public final CameraX cameraX;
    public final Executor executor;
    public final long timeoutMillis;
    public final CallbackToFutureAdapter.Completer completer;

    public CameraXStartTask(CameraX cameraX, Executor executor, long timeoutMillis, CallbackToFutureAdapter.Completer completer) {
        this.cameraX = cameraX;
        this.executor = executor;
        this.timeoutMillis = timeoutMillis;
        this.completer = completer;
    }

    @Override
    public final void run() {
        CameraX cameraX = this.cameraX;
        Context context = cameraX.j;
        Executor executor = this.executor;
        CallbackToFutureAdapter.Completer completer = this.completer;
        long timeoutMillis = this.timeoutMillis;
        // The executor both runs the new task and is handed to it.
        executor.execute(new androidx.camera.core.e(cameraX, context, executor, completer, timeoutMillis));
    }
}
