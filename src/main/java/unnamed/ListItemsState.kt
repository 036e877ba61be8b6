package unnamed

import com.eltator.product.ui.tidy.model.BaseCheckBoxItem

/** A list adapter that holds the rows and the delegates registered for their classes (ProductTidyTagsLambda's list). */
open class ItemsState : MultiTypeAdapter()

/**
 * The tags / collections picker's list: each checkable row (BaseCheckBoxItem) bound by SalesChannelBinder, whose
 * check box hands (position, checked) to [onCheck].
 */
class ListItemsState(onCheck: CallbackDispatcher) : ItemsState() {
    init {
        register(BaseCheckBoxItem::class.java, SalesChannelBinder(onCheck))
    }
}
