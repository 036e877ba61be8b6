package unnamed

/**
 * Filter with separate accept and reject checks on a LoadingKey, plus an integer priority.
 */
interface ConditionFilter {
    fun accept(key: LoadingKey): Boolean
    fun reject(key: LoadingKey): Boolean

    val priority: Int
}
