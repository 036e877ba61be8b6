/*
 * Provides a single lazily created instance that holds no state.
 */
package com.eltator.push.core.cache

class AppCacheInfo private constructor() {

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppCacheInfo() }
    }
}
