/*
 * Holds one SortationEntry; as a plain class it compares by identity.
 */
package unnamed

class SortationHolder(val entry: SortationEntry)
