package unnamed

/** A function of three arguments (implemented by the R8-merged Java dispatchers and SharedSymbols). */
fun interface ThreeArgFunction<P1, P2, P3, R> : EmptyResult<R> {
    /** Invokes the function with the three arguments. */
    operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
