package unnamed

/**
 * Subclasses fix VB; the item type is always SelectItem wrapping T.
 */
abstract class GenericBaseBinding<T, VB : ItemViewBinding> : ItemDelegate<SelectItem<T>, VB>()
