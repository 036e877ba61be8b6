/*
 * Binds one draft product at SPU level: its title, its first image, an optional price line and a
 * check box that the whole row drives. Selection changes go out through the check box callback to
 * ActionDispatcher2, together with this binder and the item.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.eltator.admin.R
import com.eltator.order.api.model.draft.DraftProductItem
import com.eltator.order.databinding.OrderVbProductSpuBinding
import com.eltator.order.ui.utils.DraftProductCheckHelper

/**
 * Binds an SPU-level draft product item.
 */
class DraftProductSpuBinder(val checkHelper: DraftProductCheckHelper) : ItemDelegate<Any, OrderVbProductSpuBinding>() {

    override fun bind(holder: RecyclerView.ViewHolder, data: Any, i: Int) {
        val viewHolder = holder as BindingViewHolder<*>
        data as DraftProductItem
        val binder = viewHolder.binding as OrderVbProductSpuBinding
        binder.spuTitle.text = data.defaultTitle ?: ""
        // Only the first image is shown. With no images, an empty URL is passed to load.
        val url = if (!data.images.isNullOrEmpty()) {
            data.images!![0]
        } else {
            ""
        }
        binder.selectImg.load(url) {
            // No cross-fade: the image shows at once.
            dontAnimate()
        }
        if (!data.hasSku) {
            // Without SKUs the SPU shows its own price and, for limited stock, the stock count
            val price = StringBuffer()
            data.productMaxPrice?.let { price.append(formatDefaultPrice(it)) }
            // Only an explicit false adds the stock part, and null leaves it out. Example: with a
            // max price, infiniteStock false and stock 5, the line is the formatted price, a
            // middle dot, then the in-stock text with 5.
            if (data.infiniteStock == false) {
                data.stock?.let {
                    price.append(
                        "\u00b7" + String.format(
                            holder.itemView.resources.getString(R.string.draft_product_in_stock),
                            it.toLong()
                        )
                    )
                }
            }
            binder.spuPrice.text = price.toString()
            binder.spuPrice.visibility = View.VISIBLE
        } else {
            binder.spuPrice.visibility = View.GONE
        }
        // A tap anywhere on the row is forwarded to the check box, so both paths run the same
        // toggle callback.
        binder.root.setOnClickListener {
            (viewHolder.binding as OrderVbProductSpuBinding).selectCheck.performClick()
        }
        binder.selectCheck.also {
            // The tap toggles the product from its current state (ActionDispatcher2 mode 19).
            it.onclickCallBack = { state -> ActionDispatcher2(this@DraftProductSpuBinder, 19, data, it).invoke(state) }
            it.setSate(data.checkState)
        }
    }
}
