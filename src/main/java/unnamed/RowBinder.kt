/*
 * Base row delegate for parent/child select items whose views come from a ViewBinding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BindingRowDelegate<P, C, VB : ViewBinding>
    : ItemDelegate<SelectChildItem<P, C>, VB>() {
  /**
   * This is final, so subclasses supply their views only through inflateBinding.
   */
  final override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup): VB {
    return inflateBinding(inflater, group = group)
  }
}
