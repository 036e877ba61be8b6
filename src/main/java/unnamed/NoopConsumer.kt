/*
 * Internal class implementing Flow2 over Any? with no members of its own.
 */
package unnamed

internal class NoopConsumer : Flow2<Any?>
