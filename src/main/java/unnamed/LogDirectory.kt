package unnamed

import com.eltator.environment.AppConfig
import java.io.File

/** The folder the app's file log (Xlog) writes into, as set up at start-up. */
object LogDirectory {
    @JvmStatic
    val directory: File by lazy { AppFileUtil.externalFilesDir(AppConfig.current.xlogPrivateKeyMd5) }
}
