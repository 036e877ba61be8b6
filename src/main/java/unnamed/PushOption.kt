package unnamed

/**
 * Setup of the push service: the app's key and secret on the push server and its address, this
 * device, the push channels to use (empty: the service's default list), and logging.
 */
class PushOption {
    var appId: String = ""
    var appKey: String = ""
    var appSecret: String = ""
    var baseUrl: String = ""
    var deviceId: String = ""
    var channels: ArrayList<String> = arrayListOf()
    var logPath: String = ""

    /** Whether the push service writes its own log. */
    var debug: Boolean = false

    /** The push server's address (same as [baseUrl]). */
    var apiBaseUrl: String
        get() = baseUrl
        set(value) {
            baseUrl = value
        }

    /** Same as [debug]. */
    var logEnabled: Boolean
        get() = debug
        set(value) {
            debug = value
        }

    override fun toString(): String =
        "PushOption(appId=$appId, baseUrl=$baseUrl, deviceId=$deviceId, channels=$channels, debug=$debug)"
}
