/*
 * Declares eight type parameters and a result type R passed on to EmptyResult, adding no members.
 */
package unnamed

interface FunctionN<P1, P2, P3, P4, P5, P6, P7, P8, R> : EmptyResult<R>
