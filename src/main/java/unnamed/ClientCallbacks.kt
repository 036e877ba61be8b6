package unnamed

/** The web view client listener under the name some callers use. */
typealias ClientCallbacks = com.eltator.framework.web.core.uitils.WebViewListener
