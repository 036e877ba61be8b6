package unnamed

/**
 * Keeps the binding reachable; the base holder receives its root view.
 */
class BindingViewHolder<VB : s64>(val binding: VB) : BasicViewHolder(binding.root)
