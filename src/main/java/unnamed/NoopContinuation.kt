/*
 * File-private class implementing Flow2 over Any? with no members of its own.
 */
package unnamed

private class NoopContinuation : Flow2<Any?>
