/*
 * Wraps an upstream flow so that collection passes straight through to it, while fusing with a new
 * context, depth or overflow policy is handed to fuseFlow.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow

class BufferedFlow2<T>(
	upstream: kotlinx.coroutines.flow.c,
	job: ScopeJob,
) : UpstreamFlow<T>, Flow2<T>, BufferedFlow<T> {

	/**
	 * The cast checks only the UpstreamFlow interface at runtime, so any other upstream fails at
	 * construction.
	 */
	@Suppress("UNCHECKED_CAST")
	val upstream: UpstreamFlow<T> = upstream as UpstreamFlow<T>

	private val job: kotlinx.coroutines.h = job
	
	override suspend fun collect(collector: OneShotCollector<T>) {
		upstream.collect(collector)
	}
	
	override fun fuse(context: kotlin.coroutines.d, depth: Int, onBufferOverflow: BufferOverflow): Flow2<T> {
		return fuseFlow(this, context, depth, onBufferOverflow)
	}
	
}
