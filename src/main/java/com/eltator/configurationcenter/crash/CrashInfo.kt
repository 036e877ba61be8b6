/*
 * Describes one crash pattern and tests a Throwable against it. The exception class, the message,
 * the ordered stack fragments and, recursively, the cause must all match. Any part left unset is
 * skipped, and useRegex turns the class and message checks into whole-string regex matches.
 */
package com.eltator.configurationcenter.crash

class CrashInfo {
    var exceptionClass: String? = null // if not set, match any exception class
    var message: String? = null // if not set, match any message
    var stackInfo: List<String> = ArrayList() // if not set, match any stackInfo
    var useRegex: Boolean = false

    var cause: CrashInfo? = null // if not set, match any cause

    /**
     * Fragments must appear in order but need not be adjacent. For example, [A, B] over frames
     * x.A, y, z.B advances on x.A and then on z.B, so it matches. An empty trace never matches a
     * non-empty list.
     */
    private fun matchStack(stackTraceElements: Array<StackTraceElement>): Boolean {
        if (stackInfo.isEmpty()) return true

        var currentIndex = 0

        for (e in stackTraceElements) {

            if (e.toString().contains(stackInfo[currentIndex])) {
                currentIndex++
            }

            if (currentIndex == stackInfo.size) {
                return true
            }
        }

        return false
    }

    fun match(e: Throwable?): Boolean {
        if (e == null) return false
        if (useRegex) {
            // A null message is tested as an empty string. When a cause pattern is set, a
            // Throwable that has no cause fails.
            return e.javaClass.name.matches((exceptionClass ?: ".*").toRegex()) &&
                    (e.message ?: "").matches((message ?: ".*").toRegex()) &&
                    matchStack(e.stackTrace) &&
                    (cause == null || cause!!.match(e.cause))

        } else {
            return (exceptionClass.isNullOrEmpty() || e.javaClass.name == exceptionClass) &&
                    (message.isNullOrEmpty() || message == e.message) &&
                    matchStack(e.stackTrace) &&
                    (cause == null || cause!!.match(e.cause))
        }
    }
}
