package unnamed

import com.eltator.order.api.model.detail.OrderTag
import com.eltator.order.ui.adapter.vb.data.OrderManagerNewTagsData
import com.eltator.order.ui.adapter.vb.data.OrderManagerSelectedTagsData
import com.eltator.order.ui.adapter.vb.data.OrderManagerTagsSortData
import com.eltator.order.ui.dialog.OrderManagerTagsDialog

/**
 * Suppliers of the order tag editor. Kind 1 builds the tag list's adapter over the view model's
 * items: the selected-tags block (its delete buttons remove a current tag) and the optional tags
 * (a tap selects one). Kind 2 is the discard confirmation's action: it closes the editor.
 */
class ValueSupplier2(private val dialog: OrderManagerTagsDialog, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            1 -> MultiTypeAdapter(dialog.viewModel.listItems).apply {
                register(OrderManagerSelectedTagsData::class.java, OrderTagsBinder(OrderTagsActionFunction(dialog, 3)))
                register(OrderTag::class.java, OrderTagBinder2(OrderTagsActionFunction(dialog, 0)))
                // the tags typed in (a tap drops one) and the optional tags' sort row
                register(OrderManagerNewTagsData::class.java, OrderManagerTagsDelegate(OrderTagsActionFunction(dialog, 2)))
                register(OrderManagerTagsSortData::class.java, TagsSortBinder { OrderTagsActionFunction(dialog, 1).invoke(it) })
            }
            else -> dialog.dismiss()
        }
    }
}
