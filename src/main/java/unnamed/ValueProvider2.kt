/*
 * Declares one method that supplies a LocaleKeyed value or null.
 */
package unnamed

interface ValueProvider2 {
    fun provide(): LocaleKeyed?
}
