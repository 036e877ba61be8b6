package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 * Subclasses must fix VB to a concrete class. It is found by reflection as the second type
 * argument of the nearest parameterized superclass, so a generic intermediate superclass would
 * yield the wrong argument.
 */
abstract class BindingListAdapter<D : SelectableListItem, VB : ViewBinding>(
    @JvmField val context: Context,
    @JvmField val items: List<D>,
    @JvmField val onItemClick : (position: Int) -> Unit
): BaseAdapter(){
    @JvmField
    val clickable = true

    abstract fun bindItem(binding: VB, item: D, position: Int)

    final override fun getCount(): Int {
        return items.size
    }

    final override fun getItem(position: Int): Any {
        return items[position]
    }

    final override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    final override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        Logger2.log("position: $position, getView $convertView")
        val binding = if (convertView == null) {
            val inflater = LayoutInflater.from(context)
            // The binding class is the second type argument of the parameterized superclass
            val type = getParameterizedType(javaClass).actualTypeArguments[1]
            // Get the method
            val method: Method = (type as Class<*>).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            // Invoke the inflate function to get the binding
            method.invoke(null, inflater, parent, false ) as VB
        } else {
            // The binding class is the second type argument of the parameterized superclass
            val type = getParameterizedType(javaClass).actualTypeArguments[1]

            // Get the method
            val method: Method = (type as Class<*>).getMethod("bind", View::class.java)

            // Invoke the bind function to get the binding
            method.invoke(null, convertView) as VB
        }
        bindItem(binding, items[position], position)
        // The listener is replaced on each call, so a recycled view reports its current position.
        binding.root.setOnClickListener {
            onItemClick(position)
        }
        return binding.root
    }

    companion object {
        /**
         * Finds the nearest parameterized superclass of [c], walking up the class hierarchy.
         */
        @JvmStatic
        fun getParameterizedType(c: Class<*>): ParameterizedType {
            var c = c
            while (true) {
                // Walks up until some superclass is parameterized. If none is found before Object,
                // it throws.
                if (c.genericSuperclass is ParameterizedType) {
                    return c.genericSuperclass as ParameterizedType
                }
                else if (c.superclass == null) {
                    throw java.lang.Exception("The $c class does not has any parameterized type!")
                }
                // Continue with the parent class
                c = c.superclass
            }
        }
    }
}
