/*
 * Adds no members of its own, so all behaviour comes from Flow2.
 */
package unnamed

class NoopObserverTwo : Flow2<Any>
