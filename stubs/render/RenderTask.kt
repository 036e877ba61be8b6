// Stand-in for the camera SDK's render task (package "render", not served): hands a target to a
// render thread. what 0 attaches a preview renderer, what 1 installs a frame processor (null
// takes it off).
package render

import capture.CameraThread
import preview.PreviewRenderer

class RenderTask(private val thread: RenderThread, private val what: Int, private val target: Any?) : Runnable {
    override fun run() {
        when (what) {
            0 -> (target as? PreviewRenderer)?.renderThread = thread
            1 -> (thread as? CameraThread)?.processor = target
        }
    }
}
