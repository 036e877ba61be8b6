/*
 * Holds one read-only Long time value set at construction.
 */
package unnamed

class TimeHolder2(val timeMillis: Long)
