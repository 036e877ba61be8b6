package unnamed

/** A callback class of one argument (the merged lambda classes that implement it pick by a kind). */
interface OneArgCallback<P, R> : (P) -> R
