// Stand-in for the camera SDK's render thread (package "render", not served): a looper thread
// that runs posted render work. No EGL context is created, so GL work posted here draws nothing.
package render

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CountDownLatch

open class RenderThread(name: String) : Thread(name) {

    /** The EGL state a frame was produced under; [core] holds the context. */
    class EglEnv(val core: EglCore)

    /** The EGL objects of a render thread. */
    class EglCore(val eglContext: Any?)

    private val ready = CountDownLatch(1)

    /** Whether this thread's work is wanted; a disabled thread skips posted frames. */
    @Volatile
    var enabled = false

    /** Posts work to this thread; valid once [waitUntilReady] returned. */
    lateinit var handler: Handler
        private set

    override fun run() {
        Looper.prepare()
        handler = Handler(Looper.myLooper()!!)
        ready.countDown()
        Looper.loop()
    }

    /** Blocks until the thread's looper runs. */
    fun waitUntilReady() {
        ready.await()
    }

    /** Ends the thread's looper after the work already posted. */
    fun quit() {
        if (ready.count == 0L) handler.looper.quitSafely()
    }
}
