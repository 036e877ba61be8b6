/*
 * Open subclass that only passes a capacity to its superclass constructor.
 */
package unnamed

open class ArrayBuffer : kotlin.collections.b {
    constructor(capacity: Int) : super(capacity)
}
