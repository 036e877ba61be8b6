/*
 * Lets a sequence be iterated only once: the first iterator() call atomically takes it, and any
 * later call throws.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class OnceSequence<T>(sequence: Sequence<T>) : Sequence<T> {
	
	val sequenceRef = AtomicReference(sequence)
	
	override fun iterator(): Iterator<T> {
		return sequenceRef.getAndSet(null)?.iterator()
			?: throw IllegalStateException("This sequence can be consumed only once.")
	}
}
