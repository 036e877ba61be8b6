// Stand-in for CameraX (androidx.camera, not served here): only the members the app calls.
package androidx.camera.core;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** The process-wide camera runtime handle held by ProcessCameraProvider. */
public final class CameraX {
    /** Held while a runtime is initialised or shut down. */
    public static final Object INSTANCE_LOCK = new Object();

    /** The last shutdown; a new initialisation starts once it is done. */
    public static volatile ListenableFuture<Void> shutdownFuture = Futures.immediateFuture(null);

    private Context appContext;

    /** Initialises this runtime for the application of [context]. */
    public ListenableFuture<Void> initInternal(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return Futures.immediateFuture(null);
    }

    /** The thread CameraX schedules its camera work on; null until the runtime has one. */
    public android.os.HandlerThread f_3;

    /** The executor CameraX runs camera work on. */
    public java.util.concurrent.Executor d;
}
