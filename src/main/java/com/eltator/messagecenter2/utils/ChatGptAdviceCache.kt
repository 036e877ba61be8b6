/*
 * Caches advice per message id in a 100-entry LRU cache and serializes fetches per key with a
 * coroutine Mutex, so concurrent callers for one message wait for a single fetch and then read its
 * stored result.
 */
package com.eltator.messagecenter2.utils

import android.util.LruCache
import com.eltator.messagecenter2.model.ChatGptAdviceRespDTO
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object ChatGptAdviceCache {

    private val mutexes = ConcurrentHashMap<String, Mutex>()

    /**
     * Every entry counts as size 1, so at most 100 advices are kept; create returning null makes a
     * miss read as null.
     */
    private val adviceCache = object : LruCache<String, ChatGptAdviceRespDTO?>(100) {

        override fun sizeOf(key: String, value: ChatGptAdviceRespDTO?): Int = 1

        override fun create(key: String): ChatGptAdviceRespDTO? {
            return null
        }

        override fun entryRemoved(
            evicted: Boolean,
            key: String,
            oldValue: ChatGptAdviceRespDTO?,
            newValue: ChatGptAdviceRespDTO?
        ) {
        }
    }

    suspend fun getAdvice(msgId: String, useCache: Boolean = true, getAdvice: suspend () -> ChatGptAdviceRespDTO?): ChatGptAdviceRespDTO? {
        val key = "ChatGptAdvice$msgId"

        var mutex = mutexes[key]

        // One lock per key, so concurrent requests for the same advice share it
        if (mutex == null) {
            mutex = Mutex()
            // If another caller stored a mutex first, putIfAbsent returns that one and the new one
            // is dropped.
            mutex = mutexes.putIfAbsent(key, mutex) ?: mutex
        }

        // With two callers for msgId "42", the second waits on key "ChatGptAdvice42" until the
        // first has stored its result, then returns it from the cache without fetching.
        mutex.withLock {
            if (useCache) {
                var advice = adviceCache[key]

                if (advice != null) {
                    return advice
                }

                advice = getAdvice()

                // LruCache throws on null values, and a null fetch leaves any older entry in
                // place.
                if (advice != null) {
                    adviceCache.put(key, advice)
                }

                return advice
            } else {

                // Skips the cached value but still refreshes the cache with a non-null result.
                var advice = getAdvice()

                if (advice != null) {
                    adviceCache.put(key, advice)
                }

                return advice
            }
        }
    }
}
