/*
 * Pairs a name with a boolean value, with data-class equality and copy.
 */
package unnamed

data class GateKeeper(val name: String, val value: Boolean) {}
