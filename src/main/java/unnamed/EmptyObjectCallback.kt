/*
 * An ObjectCallback<Any> implementation with no body, so only the interface's default members
 * apply.
 */
package unnamed

class EmptyObjectCallback : ObjectCallback<Any>
