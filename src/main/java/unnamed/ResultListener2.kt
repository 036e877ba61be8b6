/*
 * Adapts a lambda to ResultListener by passing each result to handler.
 */
package unnamed

class ResultListener2(
    requestCode: Int,
    resultCode: Int,
    val handler: (ResultData) -> Unit
) : ResultListener(requestCode, resultCode) {
    override fun onResult(data: ResultData) {
        handler(data)
    }
}
