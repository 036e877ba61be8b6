/*
 * Adds an integer arity query to the EmptyResult contract.
 */
package unnamed

interface ArityFunction<R> : EmptyResult<R> {
    fun getArity(): Int
}
