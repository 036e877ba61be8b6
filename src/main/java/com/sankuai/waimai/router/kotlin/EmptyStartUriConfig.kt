/*
 * Singleton one-argument function that accepts a router request and returns without touching it.
 */
package com.sankuai.waimai.router.kotlin

import unnamed.RouterRequest as c_2
import kotlin.jvm.internal.Lambda

/**
 * startUri 的默认配置，不做任何处理
 */
internal object EmptyStartUriConfig : Lambda<Unit>(1), (c_2) -> Unit {
    override fun invoke(request: c_2) {
    }
}
