package unnamed

/**
 * The running app's own identity, read from the package manager of the application context
 * (values are cached by DeviceInfo3).
 */
object AppInfo {

    /** The version name of the installed package, "" when it cannot be read. */
    @JvmStatic
    fun versionName(): String = DeviceInfo3.getVersionName(AppContextHolder.getAppContext()).orEmpty()

    @JvmStatic
    fun getVersionName(): String = versionName()

    /** The version code of the installed package, -1 when it cannot be read. */
    @JvmStatic
    val versionCode: Int
        get() = DeviceInfo3.getVersionCode(AppContextHolder.getAppContext())

    /** The application id (package name). */
    @JvmStatic
    val appId: String
        get() = AppContextHolder.getAppContext().packageName
}
