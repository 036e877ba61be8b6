// Stand-in for the camera SDK's capture thread (package "capture", not served). The camera device
// is not opened: it keeps the requested preview size and rate and the installed frame processor.
package capture

import render.RenderThread

class CameraThread : RenderThread("CameraThread") {
    @Volatile
    var previewWidth = 0

    @Volatile
    var previewHeight = 0

    @Volatile
    var frameRate = 0

    /** Set by a RenderTask with what 1. */
    @Volatile
    var processor: Any? = null

    /** Set by RenderCommand 1 and cleared by RenderCommand 2. */
    @Volatile
    var capturing = false
}
