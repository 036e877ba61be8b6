/*
 * Binds the SKU list footer row. When showExpand is set, the row shows a toggle label and clicks
 * go to a ClickHandler; otherwise the label is hidden and the click is cleared.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.product.api.model.SkuFooterItemData
import com.eltator.product.databinding.SkuFooterItemBinding

class SkuFooterItemBinder constructor(val listener: ProductEditFragmentHandler) : ItemDelegate<SkuFooterItemData, SkuFooterItemBinding>() {
    override fun bind(
        holder: RecyclerView.ViewHolder,
        item: SkuFooterItemData,
        position: Int
    ) {
        val bindingViewHolder : BindingViewHolder<*> = holder as BindingViewHolder<*>
        val itemBinding : SkuFooterItemBinding = bindingViewHolder.binding as SkuFooterItemBinding
        if(item.showExpand) {
            // The handler receives 28, this binder and the item.
            itemBinding.root.setOnClickListener(ClickHandler(28, this, item))
            val expandTv : TextView = itemBinding.expandTv
            expandTv.setVisibility(View.VISIBLE)
            // When expanded, the label reads product_sku_put_away; when collapsed, it reads
            // product_sku_expand filled with item.total.
            if(item.expand) {
                itemBinding.expandTv.setText(R.string.product_sku_put_away)
            } else {
                val context : Context = AppContextHolder.getContext()
                itemBinding.expandTv.setText(context.getString(R.string.product_sku_expand, item.total))
            }
        } else {
            // A recycled row would keep the listener from an earlier bind, so clearing it makes a
            // footer without the toggle unclickable.
            itemBinding.root.setOnClickListener(null)
            val expandTv2 : TextView = itemBinding.expandTv
            expandTv2.setVisibility(View.GONE)
        }
    }
}
