package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the binding reachable; the base holder receives its root view.
 */
open class BindingViewHolder<VB : s64>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
