/*
 * Every thread it makes gets the same name, threadName, and the daemon flag given at construction.
 */
package unnamed

import java.util.concurrent.ThreadFactory

/**
 * 自定義一個[ThreadFactory]，用於給線程池中的線程自定義名稱
 */
class NamedThreadFactory(private val threadName: String, private val daemon: Boolean) : ThreadFactory {
    override fun newThread(r: Runnable): Thread {
        return Thread(r, threadName).apply { isDaemon = daemon }
    }
}
