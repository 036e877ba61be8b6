package com.eltator.baseui

import kotlin.jvm.internal.Lambda

object KotlinExtStart1 : Lambda<Void?>(0), () -> Void? {
    /**
     * Always returns null; invoking it has no effect.
     */
    override fun invoke(): Void? {
        return null
    }
}
