package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.product.api.model.PublishedScope
import com.eltator.product.databinding.ProductItemSalesChannelBinding

/**
 * The sales-channel list of the add-sales-channel dialog: one check row per PublishedScope.
 * A tap goes to [onScopeClick], which decides the selection.
 */
fun createSalesChannelAdapter(onScopeClick: (PublishedScope) -> Unit): ItemListAdapter =
    ItemListAdapter().apply {
        register(PublishedScope::class.java, PublishedScopeBinder(onScopeClick))
    }

/** One sales channel: its name, checked when selected; the last row hides its divider. */
class PublishedScopeBinder(
    private val onScopeClick: (PublishedScope) -> Unit
) : ItemDelegate<PublishedScope, ProductItemSalesChannelBinding>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: PublishedScope, position: Int) {
        val binding = (holder as BindingViewHolder<*>).binding as ProductItemSalesChannelBinding
        binding.cbSelect.text = item.channelName
        binding.cbSelect.isChecked = item.select
        binding.cbSelect.setOnClickListener { onScopeClick(item) }
        binding.divider1.visibility = if (position == adapter.itemCount - 1) View.GONE else View.VISIBLE
    }
}
