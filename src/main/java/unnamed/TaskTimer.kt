package unnamed

import com.eltator.startup.utils.measureTimeLog

/**
 * Runs a startup step and logs how long it took (through the startup log), returning its result.
 */
object TaskTimer {
    @JvmStatic
    fun measure(tag: String, block: () -> Any?): Any? = measureTimeLog(tag) { block() }
}
