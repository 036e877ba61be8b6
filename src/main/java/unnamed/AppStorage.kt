package unnamed

import java.io.File

/** The app's storage places. */
object AppStorage {

    /** The directory for short-lived working files (the app's cache directory). */
    @JvmStatic
    val tempDir: File
        get() = AppContextHolder.getAppContext().cacheDir
}
