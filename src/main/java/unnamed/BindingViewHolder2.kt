/*
 * RecyclerView holder that keeps the ViewBinding whose root view it wraps, so binders can read it.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BindingViewHolder2<T : ViewBinding>(binding: T) : RecyclerView.ViewHolder(binding.root) {
    val binding: T

    init {
        this.binding = binding
    }
}
