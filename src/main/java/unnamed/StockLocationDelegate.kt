/*
 * Binds one stock search result row. It loads the first product image, falling back to the first
 * general image and then an empty string, as a 40 square. It joins the non-empty first SKU
 * attribute values with " · " and shows the stock change as a colored, styled span. Click and long
 * click pass the model to the constructor lambdas, and bindStockChange stays open so subclasses
 * can restyle only the change text.
 */
package unnamed

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.eltator.admin.R
import com.eltator.framework.common.ext.dpToPx
import com.eltator.product.api.model.StockSearchResponse
import com.eltator.product.databinding.ProductItemEditLocationStockBinding

open class StockLocationDelegate constructor(
        val onItemClick: (StockSearchResponse) -> Unit = {},
        val onItemLongClick: (StockSearchResponse) -> Unit = {}
) : ItemDelegate<Any, ProductItemEditLocationStockBinding>() {
    final override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val viewBinding = (holder as BindingViewHolder<ProductItemEditLocationStockBinding>).binding
        val model = item as StockSearchResponse
        viewBinding.run {
            val avatarSize = 40
            //图片
            Glide.with(ivPic.context)
                    .load(model.productImageList?.getOrNull(0) ?: model.imageList?.getOrNull(0) ?: "")
                    .placeholder(R.drawable.common_ic_image_placeholder)
                    .error(R.drawable.common_ic_image_placeholder)
                    .override((avatarSize.dpToPx() + 0.5f).toInt(), (avatarSize.dpToPx() + 0.5f).toInt())
                    .into(ivPic)
            tvProductTitle.text = model.title
            val sb = StringBuilder("")
            model.skuAttributeValueList?.run {
                // index counts only appended values, so the separator never leads: values [null,
                // "Red", "L"] give "Red · L".
                var index = 0
                forEach {
                    if (it.attributeValueFirst != null && it.attributeValueFirst!!.isNotEmpty()) {
                        val value = if (index > 0) {
                            " · " + it.attributeValueFirst
                        } else {
                            it.attributeValueFirst
                        }
                        sb.append(value)
                        index++
                    }
                }
            }
            // Hides the SKU line when no attribute value was appended.
            if (sb.toString().isBlankText()) {
                tvSkuName.visibility = View.GONE
            } else {
                tvSkuName.visibility = View.VISIBLE
                tvSkuName.text = sb
            }
            bindStockChange(holder, model)
            root.click { onItemClick(model) }
            root.setOnLongClickListener {
                onItemLongClick(model)
                // Returning true consumes the long press, so no click fires after it.
                true
            }
        }
    }

    // Receives the same holder that bindViewHolder is binding; an override replaces only the stock
    // change text.
    open fun bindStockChange(holder: BindingViewHolder<ProductItemEditLocationStockBinding>, model: StockSearchResponse){
        holder.binding.run {
            val changeCount = model.changeCount
            // Only a positive change gets a "+" prefix; zero and negative changes get none added
            // here.
            val plus = if (changeCount > 0) "+" else ""
            SpanBuilder().run {
                append(AppContextHolder.getApp().resources.getString(R.string.product_stock_change_info,
                        (model.stock ?: 0).toThousandText(), model.finalStock.toThousandText()))
                append(" ")
                append("$plus${changeCount.toThousandText()}")
                textSize = 12
                bold = true
                underline = true
                paddingHorizontal = DimensionUtils.toPx(0.5f, 16).toInt()
                cornerRadius = 2
                paddingVertical = DimensionUtils.toPx(0.5f, 8).toInt()
                textColor = Color.parseColor("#FFFFFF")
                // The background color follows the sign of the change, with one color each for
                // positive, zero and negative.
                if (changeCount > 0) {
                    backgroundColor = Color.parseColor("#35C08E")
                }else if (changeCount == 0) {
                    backgroundColor =Color.parseColor("#7A8499")
                }else {
                    backgroundColor = Color.parseColor("#F86140")
                }
                create()
            }
            tvStockChangeInfo.text = SpanBuilder.spannable
        }
    }

}
