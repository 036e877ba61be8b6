package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class PlaceholderDelegate : ItemDelegate<Any, ViewBinding>() {

    /** The placeholder row has no layout of its own: an empty view stands as its binding's root. */
    override fun createItemViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<ViewBinding> {
        val view = View(parent.context)
        return BindingViewHolder(ViewBinding { view })
    }

    /**
     * Binds nothing; the casts only fail fast on a wrong holder or item type.
     */
    override fun onBindItem(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder<*>
        item as PlaceHolder

    }

}
