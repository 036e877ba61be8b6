/*
 * Named marker objects for registration, completion, cancellation, no-result and first-clause
 * states, plus a three-argument function that ignores its arguments.
 */
package unnamed

object SharedSymbols {
    @JvmField
    val stateRegSymbol = ObjectFormatter("STATE_REG", 4)
    @JvmField
    val stateCompletedSymbol = ObjectFormatter("STATE_COMPLETED", 4)
    @JvmField
    val stateCancelledSymbol = ObjectFormatter("STATE_CANCELLED", 4)
    @JvmField
    val noResultSymbol = ObjectFormatter("NO_RESULT", 4)
    @JvmField
    val paramClause0Symbol = ObjectFormatter("PARAM_CLAUSE_0", 4)

    @JvmField
    val NoOpFunction3: ThreeArgFunction<Any?, Any?, Any?, Any?> = object : ThreeArgFunction<Any?, Any?, Any?, Any?> {
        // Returns null for any arguments.
        override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? = null
    }
}
