/*
 * Declares a class with no body that implements Flow2<Any>.
 */
package unnamed

class EmptyCallback : Flow2<Any>
