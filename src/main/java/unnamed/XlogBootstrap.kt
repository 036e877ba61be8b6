package unnamed

import android.app.Application
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog
import java.io.File

/**
 * Opens the Xlog file log for this process: one appender writing into options.logDir, with a file
 * name prefix per process ("main" for the main process, else the process suffix), so that
 * Log.v/d/i/w/e (and the MaskingXlogTree) write there.
 */
object XlogBootstrap {

    @JvmStatic
    fun init(application: Application, options: XlogOptions) {
        File(options.logDir).mkdirs()
        val processName = ProcessNameUtils.getProcessName(application).orEmpty()
        val prefix = processName.removePrefix(application.packageName).trimStart(':').ifEmpty { "main" }
        val xlog = Xlog()
        xlog.appenderOpen(options.level, options.logDir, prefix, options.consoleLogOpen, options.pubKey)
        Log.setLogImp(xlog)
    }
}
