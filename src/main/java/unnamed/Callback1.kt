package unnamed

/** A one-argument callback (a Kotlin `(Any?) -> Any?`) that Java classes implement by name. */
interface Callback1 : (Any?) -> Any?
