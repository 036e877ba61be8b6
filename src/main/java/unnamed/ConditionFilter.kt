package unnamed

/**
 * Filter with separate accept and reject checks on a LoadingKey, plus an integer priority.
 */
interface ConditionFilter {
    fun accept(key: LoadingKey): Boolean
    fun reject(key: LoadingKey): Boolean

    /** Lower wins when several filters take the same key. */
    fun getPriority(): Int
}
