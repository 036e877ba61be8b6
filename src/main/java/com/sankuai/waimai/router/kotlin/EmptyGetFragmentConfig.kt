/*
 * Singleton one-argument function that accepts a fragment route request and returns without
 * touching it.
 */
package com.sankuai.waimai.router.kotlin

import unnamed.FragmentRouteRequest as a_2
import kotlin.jvm.internal.Lambda

/**
 * getFragment 的默认配置，不做任何处理
 */
internal object EmptyGetFragmentConfig : Lambda<Unit>(1), (a_2) -> Unit {
    override fun invoke(request: a_2) {
    }
}
