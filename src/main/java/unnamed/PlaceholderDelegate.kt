package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PlaceholderDelegate : ItemDelegate<Any, s64>() {

    /** The placeholder row has no layout of its own: an empty view stands as its binding's root. */
    override fun createItemViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<s64> {
        val view = View(parent.context)
        return BindingViewHolder(s64 { view })
    }

    /**
     * Binds nothing; the casts only fail fast on a wrong holder or item type.
     */
    override fun onBindItem(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder<*>
        item as PlaceHolder

    }

}
