/*
 * Functional interface that hands one value of type O to a receiver.
 */
package unnamed

/**
 * 返回参数回调
 */
fun interface ResultCallback7<O> {
    fun onResult(result: O)
}
