/*
 * Holds a single immutable on/off flag.
 */
package unnamed

class SwitchState(val on: Boolean)
