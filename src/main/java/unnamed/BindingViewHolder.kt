package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Keeps the binding reachable; the base holder receives its root view. It is a BasicViewHolder2,
 * so the table adapters (RecyclerAdapterBase) can hold it.
 */
open class BindingViewHolder<VB : ViewBinding>(val binding: VB) : BasicViewHolder2(binding.root)
