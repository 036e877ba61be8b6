package unnamed

/** The in-process event bus, under the name the web fragment uses. */
typealias MessageBus = EventBus

/** The web page's event observer (kind 0: PostMessageEvent, else: close-page event). */
typealias WebEventObserver = WebViewObserver

/** The event that asks a web page with a given tag to close. */
typealias WebControlEvent = ClosePageTagEvent

/** The "common" JS module bound to one WebViewController. */
typealias WebControllerModule = CommonApiModule
