package unnamed

/** The kind-switched UI callbacks ([UiCallback]) under the name some callers use. */
typealias UiTaskRunner = UiCallback
