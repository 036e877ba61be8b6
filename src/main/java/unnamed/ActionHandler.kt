package unnamed

/** The kind-switched two-target callbacks ([AddressSelectAction]) under the name some callers use. */
typealias ActionHandler = AddressSelectAction
