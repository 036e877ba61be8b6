package unnamed

import java.util.RandomAccess

/** Represents a section of an existing list. */
class SubList<E>(
	/** Returns the source list. */
	val source: List<E>
) : p0<E>(), RandomAccess {
	/** Returns the offset of this sub-list in the source list. */
	var offset: Int = 0
	/** Number of elements in this sub-list. */
	var count: Int = 0

	override val size: Int
		get() = count

	/**
	 * Reads source[offset + index]. With offset 2, index 1 reads source[3].
	 */
	override fun get(index: Int): E {
		p0.a(index, count)
		return source.get(offset + index)
	}
}
