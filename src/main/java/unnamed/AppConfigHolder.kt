package unnamed

object AppConfigHolder {

    @JvmField
    var cachedValue: String? = null

    /** The app's version name ("" when it cannot be read). */
    @JvmStatic
    fun getVersionName(): String = AppVersionProvider.getVersionName()
}
