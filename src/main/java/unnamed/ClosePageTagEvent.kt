/*
 * Immutable event carrying one tag string; equality compares the tag.
 */
package unnamed

data class ClosePageTagEvent(val tag: String)
