/*
 * Lazily creates one process-wide thread-safe map from string keys to string maps.
 */
package com.eltator.framework.web.core.js.apiModule.common

import java.util.concurrent.ConcurrentHashMap

val memoryCache by lazy { ConcurrentHashMap<String, Map<String, String>>() }
