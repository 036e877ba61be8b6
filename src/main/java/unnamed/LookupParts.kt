package unnamed

// The component that ZipUtils' factory makes (LookupResult) and the one it is made from
// (LookupTarget). No code of the app reads their members.

/** The component a [LookupResult] is made from. */
open class LookupTarget

/** A component made from the [LookupTarget] it holds. */
class LookupResult(@JvmField val target: LookupTarget)
