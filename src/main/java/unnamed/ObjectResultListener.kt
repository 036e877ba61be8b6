/*
 * Implements Flow2 for Any without adding any members.
 */
package unnamed

class ObjectResultListener : Flow2<Any> {}
