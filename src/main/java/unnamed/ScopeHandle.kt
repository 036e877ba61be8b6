package unnamed

/** A callback a helper runs when the part of the draft it manages changes. */
typealias ScopeHandle = () -> Unit
