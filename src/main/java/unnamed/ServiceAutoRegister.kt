/*
 * Declares a singleton implementing Initializer, with no members of its own.
 */
package unnamed

object ServiceAutoRegister : Initializer
