/*
 * Single-method interface for four-argument calls that is also an EmptyResult of R.
 */
package unnamed

fun interface QuadFunction<P1, P2, P3, P4, R> : EmptyResult<R> {
    operator fun invoke(a: P1, b: P2, c: P3, d: P4): R
}
