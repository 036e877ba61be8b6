package unnamed

// The components a PairHolder is made from: the first and second are kept, the context is only
// needed while it is made. No code of the app reads their members.

/** The first component of a [PairHolder]. */
open class FirstValue

/** The second component of a [PairHolder]. */
open class SecondValue

/** The context a [PairHolder] is made in. */
open class PairContext
