package unnamed

/**
 * A function that takes 6 arguments.
 */
fun interface Function6<
        in T1 : Any?,
        in T2 : Any?,
        in T3 : Any?,
        in T4 : Any?,
        in T5 : Any?,
        in T6 : Any?,
        out R : Any?
        > : EmptyResult<R> {
    /**
     * Invokes the function with the specified arguments.
     */
    public operator fun invoke(p1: T1, p2: T2, p3: T3, p4: T4, p5: T5, p6: T6): R
}
