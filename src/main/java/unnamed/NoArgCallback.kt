package unnamed

/** A callback class of no argument (the merged lambda classes that implement it pick by a kind). */
interface NoArgCallback<R> : () -> R
