package unnamed

/**
 * Subclasses handle two actions for the item at the given adapter position.
 */
abstract class ActionBindingAdapter<T, VB : ItemBinding> : ItemDelegate<T, VB>() {
    abstract fun onPrimaryAction(position: Int)
    abstract fun onSecondaryAction(position: Int)
}
