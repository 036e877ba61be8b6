/*
 * A ClockComparator of Unit; no member here uses V.
 */
package unnamed

interface ValueSource<in V> : ClockComparator<Unit> {
}
