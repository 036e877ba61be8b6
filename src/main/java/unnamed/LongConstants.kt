/*
 * Exposes a fixed two-value long array, and first initialization also constructs SlotTable(0).
 */
package unnamed

object LongConstants {
	@JvmField
	val values: LongArray = longArrayOf(-9187201950435737345L, -1L)

	init {
		SlotTable<Any?>(0)
	}
}
