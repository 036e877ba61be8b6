package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.ParameterizedType

/** View bindings inflated from the binding class that a generic subclass names. */
object ViewBindingUtil {
    /**
     * Inflates into [parent] (not attached) the binding class given as type argument [index] of
     * the nearest generic superclass of [owner] that gives a class there, with the binding's
     * generated `inflate(LayoutInflater, ViewGroup, boolean)`.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <VB> inflateWithGeneric(owner: Any, inflater: LayoutInflater, parent: ViewGroup, index: Int): VB {
        var c: Class<*>? = owner.javaClass
        while (c != null) {
            val sup = c.genericSuperclass
            if (sup is ParameterizedType) {
                val arg = sup.actualTypeArguments.getOrNull(index)
                val bindingClass = (arg as? Class<*>) ?: ((arg as? ParameterizedType)?.rawType as? Class<*>)
                if (bindingClass != null) {
                    val inflate = bindingClass.getMethod(
                        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                    )
                    return inflate.invoke(null, inflater, parent, false) as VB
                }
            }
            c = c.superclass
        }
        throw IllegalStateException("${owner.javaClass.name}: no view binding type argument at $index")
    }
}
