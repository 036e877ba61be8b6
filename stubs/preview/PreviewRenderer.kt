// Stand-in for the camera SDK's preview renderer (package "preview", not served): tracks the
// preview surface of a TextureView. Frames are not drawn to it.
package preview

import android.graphics.SurfaceTexture
import android.view.TextureView
import capture.CaptureManager
import render.RenderThread

class PreviewRenderer : TextureView.SurfaceTextureListener {
    var sizeChanged = false
    var transformMatrix = FloatArray(16)
    lateinit var manager: CaptureManager
    var renderThread: RenderThread? = null
    var surfaceTexture: SurfaceTexture? = null
    var released = true
    var surfaceWidth = 0
    var surfaceHeight = 0

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        surfaceTexture = surface
        released = false
        sizeChanged = true
        surfaceWidth = width
        surfaceHeight = height
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        sizeChanged = true
        surfaceWidth = width
        surfaceHeight = height
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        released = true
        surfaceTexture = null
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
