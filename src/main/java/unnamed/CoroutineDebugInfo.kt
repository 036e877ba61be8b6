/*
 * Builds fixed stack-frame data for coroutine tracing. One part is a synthetic StackTraceElement
 * whose class name is "_COROUTINE." plus CoroutineBoundary's simple name, with file and line taken
 * from where this object initializes. The other two are the class names of BaseContinuationImpl
 * and of this object, each replaced by a fixed string if reading the name throws.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.jvm.internal.BaseContinuationImpl

object CoroutineDebugInfo {
    const val DEFAULT_STATE: Int = 0

    private val STACK_TRACE_ELEMENT_FACTORY_STACK_TRACE: StackTraceElement = run {
        val exception: Exception = Exception()
        // Frame 0 of a freshly created Exception is this initializer, so its file name and line
        // number are reused for the synthetic element.
        val stacktraceOfRunSuspendMethod: StackTraceElement = exception.getStackTrace()
            .get(0)
        val magicInThisCodeShouldBeTheNameOfTheMethodContainingCurrentUtilityMethod: String = CoroutineBoundary::class
            .java
            .simpleName
        StackTraceElement(
            "_COROUTINE.$magicInThisCodeShouldBeTheNameOfTheMethodContainingCurrentUtilityMethod",
            "_",
            stacktraceOfRunSuspendMethod.getFileName(),
            stacktraceOfRunSuspendMethod.getLineNumber()
        )
    }

    /**
     * getOrElse only replaces a thrown failure; a null canonicalName stays null, which the
     * nullable type allows.
     */
    private val BASE_CONTINUATION_CLASS_NAME: String? = runCatching<String?> {
        BaseContinuationImpl::class.java.canonicalName
    }.getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }

    private val STACK_TRACE_RECOVERY_CLASS_NAME: String? = runCatching<String?> {
        CoroutineDebugInfo::class.java.canonicalName
    }.getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }
}
