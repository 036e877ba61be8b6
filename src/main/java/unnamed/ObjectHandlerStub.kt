/*
 * Declares ObjectHandlerStub as a Flow2 of Any, adding no members.
 */
package unnamed

class ObjectHandlerStub : Flow2<Any>
