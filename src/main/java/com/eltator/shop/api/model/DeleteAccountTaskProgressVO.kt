/*
 * Holds a delete task's progress as raw strings and turns them into enums on request. taskStatus()
 * and exception() read the two status fields, and each TaskFailResult turns its failType string
 * into a FailType. Unknown strings give null rather than an error.
 */
package com.eltator.shop.api.model

data class DeleteAccountTaskProgressVO(
    val merchantDeleteTaskStatus: String? = null
    , val taskStatus: String? = null//PROCESSING、FINISHED
    , val taskIsPass: Boolean? = null
    , val progress: Int? = null
    , val failResults: List<TaskFailResult>? = null
    , val allHandle: List<String>? = null) {

    enum class TaskStatus {
        PROCESSING, FINISHED;

        companion object
    }

    /**
     * Only the exact upper-case text matches, so "processing" or null gives null.
     */
    fun taskStatus(): TaskStatus? = when (taskStatus) {
        "PROCESSING" -> TaskStatus.PROCESSING
        "FINISHED" -> TaskStatus.FINISHED
        else -> null
    }

    /**
     * Only the exact string EXCEPTION counts; null or any other value gives false.
     */
    fun exception(): Boolean = merchantDeleteTaskStatus == "EXCEPTION"

    /** A reason why the delete task failed; [failType] holds one of the [FailType] names. */
    data class TaskFailResult(
            val failType: String? = null,
            /** Map<Code, List<Handle>> */
            val failCodeHandleMap: Map<String, List<String>>? = null) {
        enum class FailType {
            PERFORMANCE_NOT_COMPLETED, COMMISSION_UNPAID, ACCOUNT_NOT_UNBOUND, DEVELOPER_RESPONSIBILITY, OTHERS;

            companion object
        }

        /**
         * Uses the same exact-match rule as taskStatus(): any unlisted name, including null, maps
         * to null.
         */
        fun failType(): FailType? = when (failType) {
            "PERFORMANCE_NOT_COMPLETED" -> FailType.PERFORMANCE_NOT_COMPLETED
            "COMMISSION_UNPAID" -> FailType.COMMISSION_UNPAID
            "ACCOUNT_NOT_UNBOUND" -> FailType.ACCOUNT_NOT_UNBOUND
            "DEVELOPER_RESPONSIBILITY" -> FailType.DEVELOPER_RESPONSIBILITY
            "OTHERS" -> FailType.OTHERS
            else -> null
        }
    }
}
