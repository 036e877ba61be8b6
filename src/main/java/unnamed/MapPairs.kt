/*
 * Converts a map into a list of key-value pairs in the map's iteration order.
 */
package unnamed

public open class MapPairs(value: Int) : ArrayBuffer(value) {

	public companion object {
		@JvmStatic
		public fun <K, V> toPairList(map: Map<out K, V>): List<Pair<K, V>> {
			// An empty map gives an empty list, and a single entry gives a one-item list; larger
			// maps fill an ArrayList presized to map.size.
			if (map.size == 0) return emptyList()

			val iterator = map.entries.iterator()
			if (!iterator.hasNext()) return emptyList()

			val first = iterator.next()
			if (!iterator.hasNext()) return listOf(Pair(first.key, first.value))

			val result = ArrayList<Pair<K, V>>(map.size)
			result.add(Pair(first.key, first.value))
			do {
				val next = iterator.next()
				result.add(Pair(next.key, next.value))
			} while (iterator.hasNext())
			return result
		}
	}
}
