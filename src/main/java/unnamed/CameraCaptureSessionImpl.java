/*
 * Adapts a camera2 CameraCaptureSession to CameraSessionCompat.Session so capture callbacks arrive
 * through an Executor. Each request method wraps the given executor and listener in a
 * CallbackAdapter and passes it to the session together with the Handler kept in the
 * HandlerHolder.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class CameraCaptureSessionImpl implements CameraSessionCompat.Session {
    public final CameraCaptureSession session;
    /**
     * Declared as Object, but both request methods cast it to HandlerHolder, so any other type
     * would fail there with ClassCastException.
     */
    public final Object handlerHolder;

    public static final class HandlerHolder {
        public final Handler handler;

        public HandlerHolder(Handler handler) {
            this.handler = handler;
        }
    }

    public CameraCaptureSessionImpl(CameraCaptureSession session, HandlerHolder handlerHolder) {
        // Throws NullPointerException here when session is null, instead of on the first request.
        session.getClass();
        this.session = session;
        this.handlerHolder = handlerHolder;
    }

    @Override
    public int startRepeating(CaptureRequest request, Executor executor, RepeatingCaptureCallback listener) throws CameraAccessException {
        CameraSessionCompat.CallbackAdapter callbackAdapter = new CameraSessionCompat.CallbackAdapter(executor, listener);
        HandlerHolder holder = (HandlerHolder) this.handlerHolder;
        // Returns the sequence id from setRepeatingRequest, and CameraAccessException propagates
        // as declared.
        return this.session.setRepeatingRequest(request, callbackAdapter, holder.handler);
    }

    @Override
    public int startBurst(ArrayList requests, Executor executor, BurstCaptureCallback listener) {
        try {
            CameraSessionCompat.CallbackAdapter callbackAdapter = new CameraSessionCompat.CallbackAdapter(executor, listener);
            HandlerHolder holder = (HandlerHolder) this.handlerHolder;
            return this.session.captureBurst(requests, callbackAdapter, holder.handler);
        } catch (Throwable th) {
            // The CameraAccessException from captureBurst is rethrown unchanged, so callers can
            // receive a checked exception that this method does not declare.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
