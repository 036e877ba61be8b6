/*
 * Restyles the stock row of an edit-location list item. It sets 12dp side margins, makes the info
 * text grey and 12sp and hides the go-to arrow. It then fills the text with the price, the stock
 * count and an in-stock label. The binding is final, so subclasses cannot change it. A null
 * binderCallback is replaced by an empty lambda before it reaches StockLocationDelegate.
 */
package unnamed

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.eltator.admin.R
import com.eltator.framework.common.ext.CommonExt
import com.eltator.product.api.model.StockSearchResponse
import com.eltator.product.databinding.ProductItemEditLocationStockBinding

open class StockInfoBinder(
    mDiffCallback: (StockSearchResponse) -> Unit,
    binderCallback: ((StockSearchResponse) -> Unit)?
) : StockLocationDelegate(mDiffCallback, binderCallback ?: {}) {

    final override fun bindStockChange(
        holder: BindingViewHolder<ProductItemEditLocationStockBinding>,
        item: StockSearchResponse
    ) {
        // Adding 0.5 before toInt rounds a positive pixel value to the nearest integer, e.g. 31.6
        // + 0.5 = 32.1 becomes 32, and 31.4 + 0.5 = 31.9 becomes 31.
        val dp12 = (CommonExt.dpToPxFloat(12) + 0.5f).toInt()
        // 设置 iv_pic 的 marginStart 为 12dp
        holder.binding.ivPic.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = dp12
        }
        
        // 设置 iv_goto 的 marginEnd 为 12dp
        holder.binding.ivGoto.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginEnd = dp12
        }
        
        // 设置 tv_stock_change_info 的文字颜色与样式
        holder.binding.tvStockChangeInfo.apply {
            setTextColor(Color.parseColor("#7A8499"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
        
        // 隐藏 iv_goto
        holder.binding.ivGoto.visibility = View.GONE
        
        // 设置库存和价格信息
        val context = AppContextHolder.getAppContext()
        val builder = SpannableBuilder().apply {
            // A null price or stock is shown as 0.
            append("${MoneyFormatter.formatAmount(item.price ?: 0L)} · ")
            append(ParcelWriter.formatCount(item.stock ?: 0))
            // The colour is set only when stock is 0, negative or null, e.g. stock null becomes 0,
            // and 0 <= 0 sets it.
            if ((item.stock ?: 0) <= 0) {
                color = Color.parseColor("#F86140")
            }
            append(context.resources.getString(R.string.app_mc_catalog_manage_product_in_stock, ""))
        }
        builder.build()
        // The text is read from SpannableBuilder.builtText, so build() must run on the line
        // before.
        holder.binding.tvStockChangeInfo.text = SpannableBuilder.builtText
    }
}
