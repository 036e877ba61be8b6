/*
 * Logging contract that takes an integer id, an optional tag and a message text.
 */
package unnamed

interface Logger3 {
    fun log(id: Int, tag: String?, what: String)
}
