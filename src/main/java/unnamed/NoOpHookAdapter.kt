/*
 * A SqlStatement implementation that declares no members of its own.
 */
package unnamed

class NoOpHookAdapter : SqlStatement
