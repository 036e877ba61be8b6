package unnamed

/**
 * A privilege of the shop's privilege tree: an AdminPermission or an AdminSource, both NamedBase.
 */
typealias Privilege = NamedBase
