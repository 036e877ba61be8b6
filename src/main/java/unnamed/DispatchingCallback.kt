package unnamed

/** The kind-switched action lambda under the name the draft product row creates it with. */
typealias DispatchingCallback = SwitchedActionLambda
