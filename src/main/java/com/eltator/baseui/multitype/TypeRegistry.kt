package com.eltator.baseui.multitype

import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass

/** A list item delegate: binds items of type [T] to view holders of type [VH]. */
typealias ItemBinder<T, VH> = unnamed.BaseItemDelegate<T, VH>

/** Picks the delegate class for an item that has several. */
fun interface ClassLinker<T> {
    fun link(item: T): KClass<out ItemBinder<T, *>>
}

/**
 * One registered item type: its class, the delegate that binds it, and [linker], which picks
 * among several delegates of one class (from the position and the item).
 */
data class TypeBinding<T>(
    val clazz: Class<out T>,
    val delegate: ItemBinder<T, out RecyclerView.ViewHolder>,
    val linker: (Int, T) -> Int,
)

/** The item types an adapter knows, in registration order. */
interface TypeRegistry {
    fun <T : Any> register(binding: TypeBinding<T>)
    fun unregister(clazz: Class<*>): Boolean
    fun indexOfType(clazz: Class<*>): Int
    fun <T> getType(index: Int): TypeBinding<T>
}
