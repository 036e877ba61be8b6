/*
 * Wraps a single read-only string as the text property.
 */
package unnamed

class TextHolder(val text: String)
