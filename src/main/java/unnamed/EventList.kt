/*
 * A MessageSink over E that adds no members of its own.
 */
package unnamed

interface EventList<E> : MessageSink<E>
