package unnamed

/** The web view client listener under the name some callers use. */
typealias WebEventListener = com.eltator.framework.web.core.uitils.WebViewListener
