package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.home.databinding.HomeItemSubscriptionExpireBinding
import com.eltator.home.model.SubscriptionExpireModel

/**
 * Adapter delegate for subscription-expiry items. Binding throws ClassCastException unless the
 * holder is a BindingViewHolder and the item is a SubscriptionExpireModel.
 */
class SubscriptionExpireItemBinder : BaseAdapterDelegate<Any, HomeItemSubscriptionExpireBinding>() {

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder, item: Any, position: Int
    ) {
        val bindingViewHolder = viewHolder as BindingViewHolder<*>
        val subscriptionExpireModel = item as SubscriptionExpireModel
    }
}
