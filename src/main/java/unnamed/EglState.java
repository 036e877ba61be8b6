package unnamed;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * An EGL10 rendering state (the video SDK's EGL10 helper): the display, config, context and window
 * surface that ConfigHolder kind 23 sets up and makes current.
 */
public final class EglState {
    /** RGBA 8888 for an OpenGL ES 2 window surface (EGL_RENDERABLE_TYPE 4 = ES2). */
    public static final int[] CONFIG_ATTRIBS = {
            EGL10.EGL_RED_SIZE, 8,
            EGL10.EGL_GREEN_SIZE, 8,
            EGL10.EGL_BLUE_SIZE, 8,
            EGL10.EGL_ALPHA_SIZE, 8,
            EGL10.EGL_RENDERABLE_TYPE, 4,
            EGL10.EGL_NONE
    };

    public Object egl;
    public Object display;
    public Object config;
    public Object context;
    public Object surface;

    /** Releases the surface and context, unbinds them and terminates the display. */
    public void destroy() {
        EGL10 egl10 = (EGL10) egl;
        EGLDisplay eglDisplay = (EGLDisplay) display;
        if (egl10 == null || eglDisplay == null || eglDisplay == EGL10.EGL_NO_DISPLAY) {
            return;
        }
        egl10.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        if (surface != null && surface != EGL10.EGL_NO_SURFACE) {
            egl10.eglDestroySurface(eglDisplay, (EGLSurface) surface);
        }
        if (context != null && context != EGL10.EGL_NO_CONTEXT) {
            egl10.eglDestroyContext(eglDisplay, (EGLContext) context);
        }
        egl10.eglTerminate(eglDisplay);
        surface = EGL10.EGL_NO_SURFACE;
        context = EGL10.EGL_NO_CONTEXT;
        display = EGL10.EGL_NO_DISPLAY;
    }
}
