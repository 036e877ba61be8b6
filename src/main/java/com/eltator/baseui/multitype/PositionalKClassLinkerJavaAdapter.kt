/*
 * Converts a position-aware linker that returns a Kotlin class into one returning the Java class,
 * passing position and item through unchanged.
 */
package com.eltator.baseui.multitype

import kotlin.reflect.KClass

internal class PositionalKClassLinkerJavaAdapter(
    private val classLinker: (Int, Any) -> KClass<out ItemBinder<Any, *>>
) : (Int, Any) -> Class<out ItemBinder<Any, *>> {

    override fun invoke(position: Int, item: Any): Class<out ItemBinder<Any, *>> {
        val kClass = classLinker(position, item)
        return kClass.java
    }
}
