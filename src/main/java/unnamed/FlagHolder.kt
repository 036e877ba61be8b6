/*
 * Holds a single immutable Boolean flag, fixed at construction.
 */
package unnamed

class FlagHolder(val enabled: Boolean)
