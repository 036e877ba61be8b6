// Stand-in for the camera SDK's render command (package "render", not served): command 1 starts
// capturing on a camera thread, command 2 stops it.
package render

import capture.CameraThread

class RenderCommand(private val thread: RenderThread, private val command: Int) : Runnable {
    override fun run() {
        val camera = thread as? CameraThread ?: return
        when (command) {
            1 -> camera.capturing = true
            2 -> camera.capturing = false
        }
    }
}
