package unnamed

import android.content.pm.PackageInfo

/**
 * The running app's own identity, read once from the package manager of the application context.
 */
object AppInfo {

    private val packageInfo: PackageInfo? by lazy {
        runCatching {
            val context = AppContextHolder.getAppContext()
            context.packageManager.getPackageInfo(context.packageName, 0)
        }.getOrNull()
    }

    /** The version name of the installed package, "" when it cannot be read. */
    @JvmStatic
    fun versionName(): String = packageInfo?.versionName.orEmpty()

    @JvmStatic
    fun getVersionName(): String = versionName()

    /** The version code of the installed package, -1 when it cannot be read. */
    @Suppress("DEPRECATION")
    @JvmStatic
    val versionCode: Int
        get() = packageInfo?.versionCode ?: -1

    /** The application id (package name). */
    @JvmStatic
    val appId: String
        get() = AppContextHolder.getAppContext().packageName
}
