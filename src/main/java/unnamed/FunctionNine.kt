/*
 * Declares nine input type parameters and a result type R, and adds nothing to EmptyResult.
 */
package unnamed

interface FunctionNine<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> : EmptyResult<R> {
}
