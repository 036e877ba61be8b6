package unnamed

/** Storage switches: the key-value store is ready once MMKV was initialised (Config2). */
object InkConfigs {
    @JvmStatic
    val indexPageEnabled: Boolean
        get() = Config2.initialized.value
}
