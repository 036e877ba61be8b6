package unnamed

/**
 * The privileges the signed-in account has in the entered shop, and how a check against them
 * goes: [process] and [processAll] return when the privileges are there and throw otherwise
 * (which exception says why: not signed in, the tree could not be loaded, refused).
 */
abstract class PrivilegeStore(@JvmField val store: PrivilegeSet) {
    abstract fun process(item: NamedBase)
    abstract fun processAll(items: List<NamedBase>)
}

/** The privileges of the privilege tree, as loaded from the back end. */
class PrivilegeSet {
    val privileges: MutableList<NamedBase> = mutableListOf()
}
