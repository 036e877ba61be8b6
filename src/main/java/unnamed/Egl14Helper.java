package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.util.Log;

/**
 * An EGL14 rendering state (the video SDK's EGL14 helper): the display, config, context and window
 * surface that ConfigHolder kind 23 sets up, and the calls it uses to create them.
 */
public final class Egl14Helper {
    /** RGBA 8888, renderable by OpenGL ES 2 and 3 (EGL_RENDERABLE_TYPE 4 | 64), window surfaces. */
    public static final int[] CONFIG_ATTRIBS = {
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, 4 | 64,
            EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT,
            EGL14.EGL_NONE
    };

    public Object display;
    public Object config;
    public Object context;
    public Object surface;

    /**
     * A context of OpenGL ES {@code version} sharing with {@code shared}; throws when EGL cannot
     * create it, so a caller can try another version.
     */
    public static EGLContext createContext(EGLDisplay display, EGLConfig config, int version, EGLContext shared) {
        int[] attribs = {EGL14.EGL_CONTEXT_CLIENT_VERSION, version, EGL14.EGL_NONE};
        EGLContext context = EGL14.eglCreateContext(display, config, shared, attribs, 0);
        if (context == null || context == EGL14.EGL_NO_CONTEXT) {
            throw new RuntimeException("eglCreateContext failed for OpenGL ES " + version + ": 0x" + Integer.toHexString(EGL14.eglGetError()));
        }
        return context;
    }

    /** Logs the last EGL error, if any. */
    public static void checkError() {
        int error = EGL14.eglGetError();
        if (error != EGL14.EGL_SUCCESS) {
            Log.e("EGL14Helper", "EGL error: 0x" + Integer.toHexString(error));
        }
    }
}
