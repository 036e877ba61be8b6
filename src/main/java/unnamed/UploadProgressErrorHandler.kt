/*
 * Failure callback holding a target and a Long; onError casts the target to VisionTransportHolder
 * and sets its lastSentTime to value.
 */
package unnamed

class UploadProgressErrorHandler : FailureCallback {
    @JvmField
    val errorContent: Any?

    @JvmField
    var value: Long

    constructor(source: SourceHolder) {
        errorContent = source
        value = 262144L
    }

    constructor(holder: VisionTransportHolder?, value: Long) {
        errorContent = holder
        this.value = value
    }

    override fun onError(e: Exception) {
        (errorContent as VisionTransportHolder).lastSentTime.set(value)
    }
}
