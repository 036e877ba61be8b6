package unnamed

/**
 * A service that a module publishes for lookup by its interface; it declares no members of its
 * own, so an implementation may be empty.
 */
interface IService
