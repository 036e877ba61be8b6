/*
 * Two-level concurrent map from a string key to an inner map of GateKeeper values.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * memory cache store
 */
internal class MemoryCacheStore {
    val caches = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()
}
