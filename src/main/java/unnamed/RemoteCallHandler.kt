package unnamed

/** Makes one component from the others it depends on, looked up in [Scope]. */
interface RemoteCallHandler {
    fun map(scope: Scope): Any
}

/** The components a factory may depend on, each found by its class. */
typealias Scope = MapperInput

/** Takes two values at once (a two-argument callback). */
interface PairConsumer {
    fun accept(t: Any?, u: Any?)
}

/** Told when a request to install optional modules failed. */
interface ModuleInstallFailureListener {
    fun onInstallFailure(e: Exception?)
}

/** The three components a [PairHolder] is made from, under the names its factory looks them up by. */
typealias FirstDependency = FirstValue
typealias SecondDependency = SecondValue
typealias ThirdDependency = PairContext
