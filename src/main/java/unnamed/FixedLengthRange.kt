/*
 * Subclass that passes its size straight to the TaskScheduler constructor.
 */
package unnamed

class FixedLengthRange(size : Int) : TaskScheduler(size) {
}
