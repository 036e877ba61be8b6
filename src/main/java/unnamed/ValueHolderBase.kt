package unnamed

/** Base of the single-value holders; it declares no members of its own. */
abstract class ValueHolderBase
