package com.eltator.framework.common.ext

/**
 * Makes values of type V from keys K with [processFun], after a one-time set-up [initFun].
 * [initialized] runs the set-up on first access (and is true after it); [get] ensures it ran, then
 * makes the value. [factory] (also named [creator]) makes a value without touching the set-up.
 */
class LazyInitOnceProvider<K, V>(
    initFun: () -> Unit,
    processFun: (K) -> V,
) {
    val initialized: Lazy<Boolean> = lazy {
        initFun()
        true
    }

    val factory: (K) -> V = processFun

    val creator: (K) -> V
        get() = factory

    fun get(key: K): V {
        initialized.value
        return factory(key)
    }
}
