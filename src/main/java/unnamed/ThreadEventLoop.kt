/*
 * An fs0 whose N0 returns the thread given at construction.
 */
package unnamed

class ThreadEventLoop(private val thread: Thread) : fs0() {
    override fun N0(): Thread = thread
}
