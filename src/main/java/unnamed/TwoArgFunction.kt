package unnamed

/** A function of two arguments. */
fun interface TwoArgFunction<P1, P2, R : Any?> : EmptyResult<R> {
    /**
     * As a fun interface, it can be implemented by a two-argument lambda.
     */
    fun invoke(p1: P1, p2: P2): R
}
