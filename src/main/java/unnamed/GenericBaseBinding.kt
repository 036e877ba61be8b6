/*
 * An item delegate base for SelectItem<T> items bound through VB.
 */
package unnamed

import androidx.viewbinding.ViewBinding

abstract class GenericBaseBinding<T, VB : ViewBinding> : ItemDelegate<SelectItem<T>, VB>()
