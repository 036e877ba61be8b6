/*
 * Tests ChatGptAdviceCache.getAdvice, which takes a message id and a fetch block. Concurrent
 * callers with the same id run the fetch once. useCache = false fetches anyway and its result
 * becomes the cached one. A null result is not kept. Each test uses its own message id, so the
 * cache entries of the two tests cannot meet.
 */
package com.eltator.messagecenter2.utils

import com.eltator.messagecenter2.model.ChatGptAdviceRespDTO
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chat's reply advice: one fetch per message, shared by callers that ask at the same time. */
@RunWith(RobolectricTestRunner::class)
class ChatGptAdviceCacheTest {

    @Test
    fun concurrentCallersShareOneFetchAndRefreshBypassesCache() = runBlocking {
        val fetches = AtomicInteger()
        val first = ChatGptAdviceRespDTO(conversationId = "c1")
        // Five coroutines on the single runBlocking thread; delay(20) suspends the first fetch, so
        // the others call while it is still pending.
        val results = (1..5).map {
            async {
                ChatGptAdviceCache.getAdvice("m-shared") {
                    fetches.incrementAndGet()
                    delay(20)
                    first
                }
            }
        }.awaitAll()
        assertEquals(1, fetches.get())
        results.forEach { assertSame(first, it) }

        val fresh = ChatGptAdviceRespDTO(conversationId = "c2")
        // With useCache = false the block runs even though advice is cached. The next call's block
        // would throw if it ran, so the fresh result must have replaced the old one.
        assertSame(fresh, ChatGptAdviceCache.getAdvice("m-shared", useCache = false) { fresh })
        assertSame(fresh, ChatGptAdviceCache.getAdvice("m-shared") { error("cached advice expected") })
    }

    /** A failed fetch (no advice) gives null and is not cached: the next call fetches again. */
    @Test
    fun aFetchWithNoAdviceGivesNullAndIsTriedAgain() = runBlocking {
        assertNull(ChatGptAdviceCache.getAdvice("m-none") { null })
        val advice = ChatGptAdviceRespDTO(conversationId = "c3")
        assertSame(advice, ChatGptAdviceCache.getAdvice("m-none") { advice })
    }
}
