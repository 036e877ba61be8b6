// Stand-in for the camera SDK's thread registry (package "registry", not served): numbered slots
// of render threads, slot 0 being the camera thread.
package registry

import android.content.Context
import capture.CameraThread
import render.RenderThread

class ThreadRegistry(val id: Int) {
    /** The slots, an Array<RenderThread?> once set up. */
    var threads: Any? = null

    var context: Context? = null

    /** A new thread for [index]: the camera thread for slot 0, a plain render thread otherwise. */
    fun create(index: Int): RenderThread {
        checkIndex(index)
        return if (index == 0) CameraThread() else RenderThread("RenderThread-$index")
    }

    /** Creates the thread of [index] if missing and starts it if not yet started. */
    @Suppress("UNCHECKED_CAST")
    fun ensureStarted(index: Int) {
        checkIndex(index)
        val slots = threads as Array<RenderThread?>
        val thread = slots[index] ?: create(index).also { slots[index] = it }
        if (thread.state == Thread.State.NEW) thread.start()
    }

    companion object {
        const val SLOTS = 3

        @JvmStatic
        fun checkIndex(index: Int) {
            require(index in 0 until SLOTS) { "thread index $index out of range" }
        }
    }
}
