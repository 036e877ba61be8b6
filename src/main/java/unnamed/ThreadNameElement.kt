/*
 * Coroutine context element that renames the current thread while a coroutine runs. resolve
 * appends " @<name>#0" and returns the old name, and deliver restores that name. All instances are
 * equal and share hash 0.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ThreadNameElement protected constructor() : AbstractCoroutineContextElement(Key), ResultHandler<Any?> {
	override fun resolve(context: CoroutineContext): Any? {
		val coroutineName = context[CoroutineLabel]?.name ?: "coroutine"
		val currentThread = Thread.currentThread()
		val oldName = currentThread.name
		// Text from the last " @" onward is dropped first, so "main @a#0" becomes "main @b#0"
		// rather than stacking suffixes.
		var lastIndex = oldName.lastIndexOf(" @")
		if (lastIndex < 0) lastIndex = oldName.length
		currentThread.name = buildString(coroutineName.length + lastIndex + 10) {
			append(oldName.substring(0, lastIndex))
			append(" @")
			append(coroutineName)
			append("#")
			append(0)
		}
		return oldName as Any?
	}

	override fun deliver(o: Any?) {
		val threadName = o as String
		Thread.currentThread().name = threadName
	}

	override fun equals(other: Any?): Boolean =
		this === other || other is ThreadNameElement

	override fun hashCode(): Int = 0

	override fun toString(): String = "CoroutineId(0)"

	companion object Key : CoroutineContext.Key<ThreadNameElement>
}
