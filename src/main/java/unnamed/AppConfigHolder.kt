package unnamed

object AppConfigHolder {

    @JvmField
    var cachedValue: String? = null
}
