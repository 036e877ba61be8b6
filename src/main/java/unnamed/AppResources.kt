package unnamed

/** Strings of the app's resources, resolved with the application context. */
object AppResources {
    @JvmStatic
    fun getString(resId: Int): String = AppContextHolder.getAppContext().getString(resId)

    @JvmStatic
    fun getStringResource(resId: Int): String = getString(resId)
}
