package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the typed binding; itemView is binding.root.
 */
open class BindingViewHolder2<T : RootBinding>(binding: T) : RecyclerView.ViewHolder(binding.root) {
    val binding: T

    init {
        this.binding = binding
    }
}
