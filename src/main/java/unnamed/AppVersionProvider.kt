package unnamed

/**
 * The app's version name from the package manager, "" when it cannot be read.
 */
object AppVersionProvider {
    @JvmStatic
    fun getVersionName(): String = runCatching {
        val context = AppContextHolder.getAppContext()!!
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }.getOrNull() ?: ""
}
