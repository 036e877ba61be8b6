package unnamed

/** App facts that the login screens send with their requests. */
object AppInfoHelper {
    /** The app's version name ("" when it cannot be read). */
    @JvmStatic
    fun getAppVersion(): String = AppVersionProvider.getVersionName()
}
