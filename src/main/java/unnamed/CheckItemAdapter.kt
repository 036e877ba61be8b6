/*
 * Adapts a list of single-check items to a binding-based list adapter, handing each item and its
 * binding to a caller-supplied binder lambda.
 */
package unnamed

import android.content.Context
import com.eltator.common.databinding.CommonLayoutSingleCheckItemBinding

class CheckItemAdapter<T>(
    context: Context,
    list: ArrayList<Any>,
    private val binder: (CommonLayoutSingleCheckItemBinding, ValueHolder4<T>) -> Unit,
    i: MultiActionCallback
) : BindingListAdapter<SelectableListItem, CommonLayoutSingleCheckItemBinding>(
    context, @Suppress("UNCHECKED_CAST") (list as List<SelectableListItem>), { i(it) }
) {
    // Each item is passed to the binder as ValueHolder4<T>, so the list must hold only such items.
    override fun bindItem(holder: CommonLayoutSingleCheckItemBinding, item: SelectableListItem, position: Int) {
        binder(
            holder as CommonLayoutSingleCheckItemBinding,
            item as ValueHolder4<T>
        )
    }
}
