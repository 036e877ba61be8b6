package unnamed

import com.tencent.mmkv.MMKV

/**
 * MMKV's one-time set-up: reading any of these flags initialises MMKV (first time only) and then
 * holds true, so a key-value store may be opened. The callers check the flag under several names.
 */
object Config2 {
    @JvmField
    val initialized: Lazy<Boolean> = lazy {
        MMKV.initialize(AppContextHolder.getAppContext())
        true
    }
    @JvmField val enabledFlag: Lazy<Boolean> = initialized
    @JvmField val flagLazy: Lazy<Boolean> = initialized
    @JvmField val featureEnabled: Lazy<Boolean> = initialized
    @JvmField val featureFlag: Lazy<Boolean> = initialized

    val isInitialized: Boolean get() = initialized.value
    val isUseAppServer: Boolean get() = initialized.value
    val isMmkvInitialized: Boolean get() = initialized.value
    val lazyEnabled: Boolean get() = initialized.value
}

/** The same set-up flags, under the name other callers use. */
object Config {
    @JvmField val instance = Config2
    val isMmkvInitialized: Boolean get() = Config2.isInitialized
    val lazyEnabled: Boolean get() = Config2.isInitialized
}
