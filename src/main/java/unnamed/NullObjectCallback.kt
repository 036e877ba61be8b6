/*
 * A class with no body that only implements Flow2 over Any.
 */
package unnamed

class NullObjectCallback : Flow2<Any>
