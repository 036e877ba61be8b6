/*
 * Reads the app's debuggable flag once, and returns subdirectories of the external cache and files
 * areas, creating them when they are used.
 */
package unnamed

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import java.io.File

object AppFileUtil {
    val isDebugMode: Boolean

    /**
     * Runs once, on first use of the object; a failed package lookup leaves flags at 0, so
     * isDebugMode becomes false.
     */
    init {
        val ctx = AppContextHolder.getAppContext()
        var info: ApplicationInfo? = null
        try {
            info = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            Logger2.error(e)
        }
        val flags = info?.flags ?: 0
        val debuggable = (flags and ApplicationInfo.FLAG_DEBUGGABLE) > 0
        Logger2.debug("isDebugMode debuggable = %b", debuggable)
        isDebugMode = debuggable
    }

    fun externalCacheDir(subPath: String?): File {
        val ctx = AppContextHolder.getAppContext()
        val base = ctx.getExternalCacheDir()
        val f = File(base, subPath)
        // mkdirs also makes missing parents; its result is ignored, so the File is returned even
        // if nothing could be created.
        f.mkdirs()
        return f
    }

    fun externalFilesDir(subPath: String): File {
        val ctx = AppContextHolder.getAppContext()
        val base = ctx.getExternalFilesDir(null)
        val f = File(base, subPath)
        f.mkdirs()
        return f
    }
}
