/*
 * Declares TypedStub as a ValueCollector of T, adding no members.
 */
package unnamed

class TypedStub<T> : ValueCollector<T>
