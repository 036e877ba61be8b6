/*
 * Item delegate whose subclasses build holders from a LayoutInflater; the final onCreateViewHolder
 * makes the inflater from the context.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 *
 * 可以直接使用BindingViewHolder创建ViewHolder
 */
abstract class InflatingAdapter<T : Any, VH : RecyclerView.ViewHolder> :
    BaseItemDelegate<T, VH>() {

    abstract fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup?): BindingViewHolder2<*>

    final override fun onCreateViewHolder(context: Context, parent: ViewGroup): VH {
        val layoutInflater = LayoutInflater.from(context)
        // Unchecked cast, so createViewHolder must return a holder that really is a VH.
        return createViewHolder(layoutInflater, parent) as VH
    }
}
