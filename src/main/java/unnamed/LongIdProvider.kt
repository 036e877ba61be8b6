/*
 * A Flow2 of Long that adds no members of its own.
 */
package unnamed

internal class LongIdProvider : Flow2<Long> {
}
