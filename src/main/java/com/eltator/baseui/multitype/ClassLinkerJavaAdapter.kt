/*
 * Adapts a ClassLinker into a position-and-item function that returns the linked binder's Java
 * class, ignoring position.
 */
package com.eltator.baseui.multitype

internal class ClassLinkerJavaAdapter(
    private val classLinker: ClassLinker<Any>
) : (Int, Any) -> Class<out ItemBinder<Any, *>> {

    override fun invoke(position: Int, item: Any): Class<out ItemBinder<Any, *>> {
        val kClass = classLinker.link(item)
        return kClass.java
    }
}
