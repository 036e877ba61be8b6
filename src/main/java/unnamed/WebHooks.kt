package unnamed

/**
 * The app-wide hook for web pages. While nothing is installed, pages keep the plain user agent
 * and get no extra JS modules.
 */
object WebHooks {
    /** The hook AppInitializer installs (GsonHolder2.commonConfig). */
    @JvmStatic
    var delegate: Any?
        get() = GsonHolder2.commonConfig
        set(value) {
            GsonHolder2.commonConfig = value as? com.eltator.common.AppInitializer.LegacyWebListener
        }

    /** The same hook, under the name the web fragment reads. */
    @JvmStatic
    var listener: Any?
        get() = delegate
        set(value) {
            delegate = value
        }
}

/** The web pages' hook, under the name the web fragment uses. */
typealias WebModuleConfig = WebHooks

/** Builds the app's user agent, under the name the web controller uses for formatting. */
typealias UserAgentFormatter = UserAgentProvider
