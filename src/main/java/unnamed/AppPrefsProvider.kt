package unnamed

/**
 * The app's default key-value store (MMKV's default instance), one shared DataKvStore under the
 * several names its callers use.
 */
object AppPrefsProvider {
    @get:JvmName("defaultStore")
    private val default: DataKvStore by lazy { Config2.initialized.value; DataKvStore() }

    @JvmStatic
    fun get(): DataKvStore = default

    @JvmStatic
    fun getInstance(): DataKvStore = default

    @JvmStatic
    fun getDefault(): DataKvStore = default

    @JvmStatic
    fun getPrefs(): DataKvStore = default

    @JvmStatic
    fun prefs(): DataKvStore = default

    @JvmStatic
    fun store(): DataKvStore = default
}
