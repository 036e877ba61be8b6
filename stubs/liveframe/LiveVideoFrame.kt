// Stand-in for the live SDK's custom video frame (package "liveframe", not served).
package liveframe

import android.opengl.EGLContext

class LiveVideoFrame {
    class Texture {
        var textureId = 0
        var eglContext: EGLContext? = null
    }

    var texture: Texture? = null
    var width = 0
    var height = 0
    var timestamp = 0L

    /** 2 is a texture frame. */
    var bufferType = 0
}
