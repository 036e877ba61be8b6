/*
 * Declares how listeners that receive FlagHolder values are added and removed.
 */
package unnamed

interface CallbackRegistry {
    fun addListener(listener: ValueListener<FlagHolder>)
    fun removeListener(listener: ValueListener<FlagHolder>)
}
