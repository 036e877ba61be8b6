/*
 * Keeps type bindings in a list in registration order, and lookups return list indexes that
 * getType later resolves.
 */
package com.eltator.baseui.multitype

/**
 * [TypeRegistry] 的默认实现
 *
 */
class MutableTypes(capacity: Int) : TypeRegistry {

    private val types: MutableList<TypeBinding<*>> = ArrayList(capacity)

    /**
     * Removes every binding registered for exactly this class and returns true if any was removed.
     */
    override fun unregister(clazz: Class<*>): Boolean =
        types.removeAll { it.clazz == clazz }

    override fun indexOfType(clazz: Class<*>): Int {
        val exactIndex = types.indexOfFirst { it.clazz == clazz }
        if (exactIndex != -1) return exactIndex

        // When no exact match exists, the first binding whose class is a supertype of clazz is
        // used. For example, with Any registered before String, a lookup for Int finds Any; -1
        // means no match.
        val polyIndex = types.indexOfFirst { it.clazz.isAssignableFrom(clazz) }
        return polyIndex
    }

    override fun <T : Any> register(binding: TypeBinding<T>) {
        types += binding
    }

    override fun <T> getType(index: Int): TypeBinding<T> =
        (types[index] as TypeBinding<T>)
}
