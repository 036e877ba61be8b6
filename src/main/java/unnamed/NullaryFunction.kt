package unnamed

/** A function of no arguments (kotlin's Function0), for Java classes that implement one. */
interface NullaryFunction : Function0<Any?>
