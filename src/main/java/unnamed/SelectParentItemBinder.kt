package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.eltator.common.ui.list.select.SelectParentItem

/**
 * Subclasses must give concrete types, because the binding class is taken from the generic
 * argument.
 */
abstract class SelectParentItemBinder<P, C, VB : ViewBinding> :
    ItemDelegate<SelectParentItem<P, C>, VB>() {

    // VB is the type argument at index 2 of this class
    final override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): VB =
        ViewBindingUtil.inflateWithGeneric(this, inflater, parent, 2)
}
