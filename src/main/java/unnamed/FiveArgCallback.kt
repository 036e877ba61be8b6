package unnamed

/** A callback class of five arguments (the merged lambda classes that implement it pick by a kind). */
interface FiveArgCallback<P1, P2, P3, P4, P5, R> : (P1, P2, P3, P4, P5) -> R
