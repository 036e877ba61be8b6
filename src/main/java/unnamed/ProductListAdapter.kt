/*
 * Binds a ProductItem into a product list row: title, price or price range, first image, a colored
 * status tag, a stock line and edit controls. The view model's allChecked value switches the row
 * between normal mode, with a copy-link button and long-press, and edit mode, with a visible
 * checkbox. Click, check and long-click handling goes to listener objects that receive the item
 * and this adapter or binding.
 */
package unnamed

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.eltator.admin.R
import com.eltator.product.api.model.ProductItem
import com.eltator.product.api.model.request.QueryProductList2
import com.eltator.product.databinding.ProductListItemBinding
import com.eltator.product.viewmodel.ProductVM

class ProductListAdapter(internal val viewModel: ProductVM) : ItemDelegate<Any, ProductListItemBinding>(true) {

    override fun getItemId(item: Any): Long {
        item as ProductItem
        // Two items with equal spuSeq get the same ID.
        return item.spuSeq.hashCode().toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder2<*>
        item as ProductItem
        val view = holder.binding as ProductListItemBinding
        view.tvProductName.text = item.defaultTitle ?: ""
        // Posting defers ActionRunnable to a later main-thread turn instead of running it inside
        // this bind.
        view.tvProductName.post(ActionRunnable(view, 20))
        // Differing prices show formatted min, " ~ ", formatted max, e.g. min 10 and max 25 give
        // the range; equal prices show one value.
        view.tvPrice.text = if (item.productMaxPrice != item.productMinPrice) {
            "${PriceFormatter.format(item.productMinPrice)} ~ ${PriceFormatter.format(item.productMaxPrice)}"
        } else {
            PriceFormatter.format(item.productMaxPrice)
        }

        // firstOrNull gives null when images is null or empty; the lambda sets the placeholder and
        // error drawables.
        ImageLoader.load(view.ivProduct, item.images?.firstOrNull(), {
            it.placeholder(R.drawable.common_ic_image_placeholder).error(R.drawable.common_ic_image_placeholder_error)
        })

        // Each of the three known status codes gets its own background, dot, text and border
        // colors with a label; any other status hides the tag.
        val productStatus = item.status
        when (productStatus) {
            QueryProductList2.ProductStatus.SHELVES.status -> {
                view.tvStatus.styleTagView(
                    Color.parseColor("#D6FAE7"),
                    Color.parseColor("#35C08E"),
                    Color.parseColor("#474F5E"),
                    Color.parseColor("#3335C08E")
                )
                view.tvStatus.text =
                    AppContextHolder.getAppContext().getString(R.string.Product_PlacedOnShelves)
                view.tvStatus.visibility = View.VISIBLE
            }

            QueryProductList2.ProductStatus.NOT_SHELVES.status -> {
                view.tvStatus.styleTagView(
                    Color.parseColor("#F0F3F9"),
                    Color.parseColor("#7A8499"),
                    Color.parseColor("#474F5E"),
                    Color.parseColor("#D7DBE7")
                )
                view.tvStatus.text =
                    AppContextHolder.getAppContext().getString(R.string.Product_RemovedFromShelves1)
                view.tvStatus.visibility = View.VISIBLE
            }

            QueryProductList2.ProductStatus.SAVED.status -> {
                view.tvStatus.styleTagView(
                    bgColor = Color.parseColor("#FFEDC9"),
                    dotColor = Color.parseColor("#FE9E0F"),
                    textColor = Color.parseColor("#474F5E"),
                    borderColor = Color.parseColor("#33FE9E0F")
                )
                view.tvStatus.text =
                    AppContextHolder.getAppContext().getString(R.string.product_sale_out_save)
                view.tvStatus.visibility = View.VISIBLE
            }

            else -> {
                view.tvStatus.isVisible = false
            }
        }
        val stockAttr = SpannableBuilder().apply {
            if (item.infiniteStock) {
                append(view.root.context.getString(R.string.Product_InventoryNotTracked))
            } else {
                val stockFormat = view.root.context.getString(
                    R.string.Product_OnSale,
                    item.stock.formatStock()
                )
                // 无库存时整段标红
                val stockText: CharSequence = if (item.stock > 0) {
                    stockFormat
                } else {
                    // Applies for stock 0 or below, not only 0, and spans from index 0 to the full
                    // text length.
                    SpannableString(stockFormat).apply {
                        setSpan(
                            ForegroundColorSpan(Color.parseColor("#F86140")),
                            0,
                            stockFormat.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                }

                append(stockText)
                // The variant count is appended only for two or more SKUs, after a gray dot set
                // between spaces.
                if (item.skuSize > 1) {
                    append(" ")
                    appendDrawable(R.drawable.product_ic_gray_dot)
                    append(" ")
                    append(
                        view.root.context.getString(
                            R.string.Product_Variants,
                            item.skuSize.toString()
                        )
                    )
                }
            }

        }.build()
        view.tvProductAttr.text = stockAttr

        // Copy link hides while edit mode is on, that is when allChecked is true.
        view.btnCopyLink.isVisible = viewModel.allChecked.value != true
        view.btnCopyLink.setOnClickListener(ClickActionListener(item, 29))
        view.root.setOnClickListener(ClickHandler2(this, 26, view, item))

        // Removing the old listener first keeps the restored checked state of a recycled row from
        // being reported as a change to this item.
        view.cbEdit.setOnCheckedChangeListener(null)
        view.cbEdit.isChecked = item.checked
        view.cbEdit.setOnCheckedChangeListener(CheckedChangeListener(2, item, this))
        // A null allChecked counts as normal mode.
        val editMode = viewModel.allChecked.value ?: false
        view.cbEdit.isVisible = editMode
        if (editMode) {
            // In edit mode a long-click listener from an earlier binding is cleared, so long-press
            // works only in normal mode.
            view.root.setOnLongClickListener(null)
        } else {
            view.root.setOnLongClickListener(LongClickDispatcher(4, item, this))
        }
    }


}
