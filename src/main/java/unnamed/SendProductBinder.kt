/*
 * Binds one product row in the conversation's send-product area. The row shows the first product
 * image with placeholder and error drawables, the default title and a stock line, and it binds a
 * delete click. The stock line uses the not-tracked string for infinite stock; otherwise it uses
 * the in-stock string filled with the formatted stock number.
 */
package unnamed

import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.Mc2ConversationSendProductLayoutBinding
import com.eltator.messagecenter2.model.SendProductItem

class SendProductBinder(
    val owner: ListCallback3?
) : ItemDelegate<SendProductItem, Mc2ConversationSendProductLayoutBinding>() {

    override fun bindItem(
        holder: BindingViewHolder<Mc2ConversationSendProductLayoutBinding>,
        item: SendProductItem,
        pos: Int
    ) {
        with(holder.binding) {
            val product = item.product
            ImageLoader.load(img, product.images?.firstOrNull(), {
                it.placeholder(R.drawable.common_ic_image_placeholder).error(R.drawable.common_ic_image_placeholder_error)
            })
            nameTv.text = product.defaultTitle
            if (product.infiniteStock) {
                stockTv.text = resolveString(this, R.string.Product_InventoryNotTracked, null)
            } else {
                val stockStr = ParcelWriter.formatNumber(product.stock)
                stockTv.text = resolveString(
                    this,
                    R.string.app_mc_catalog_manage_product_in_stock,
                    stockStr
                )
            }
            // The listener captures pos from this bind, so the delete action uses the position at
            // which the row was last bound.
            ViewClickBinder.bind(deleteIv, ClickListener(pos, 6, this@SendProductBinder))
        }
    }

    companion object {
        // Formats the resource with the argument only when one is given
        @JvmStatic
        fun resolveString(
            binding: Mc2ConversationSendProductLayoutBinding,
            resId: Int,
            arg: String?
        ): String {
            // Example: Product_InventoryNotTracked arrives with null and loads as is, while the
            // in-stock string gets the formatted stock as its single format argument.
            if (arg != null) {
                return binding.root.context.getString(resId, arg)
            }
            return binding.root.context.getString(resId)
        }
    }
}
