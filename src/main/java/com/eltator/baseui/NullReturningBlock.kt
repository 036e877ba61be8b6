/*
 * Zero-argument function object that always returns null.
 */
package com.eltator.baseui

import kotlin.jvm.internal.Lambda

object NullReturningBlock : Lambda<Void?>(0), () -> Void? {
    override fun invoke(): Void? {
        return null
    }
}
