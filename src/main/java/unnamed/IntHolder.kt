/*
 * Holds one Int in a field that Java reads directly through @JvmField.
 */
package unnamed

class IntHolder(@JvmField val value: Int)
