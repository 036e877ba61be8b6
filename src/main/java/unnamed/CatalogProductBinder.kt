/*
 * Binds one catalog product row: it shows the title and image, shows a delete icon only when a
 * delete callback was given, and rebuilds a strip of two text views for price and stock. The strip
 * is rebuilt when its unusedLong and unusedInt fields differ from the item's price and stock, or
 * when it has no children. Otherwise bind returns early and the existing text views stay.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.eltator.admin.R
import com.eltator.framework.common.ext.dpToPxFloat
import com.eltator.messagecenter2.databinding.Mc2ItemCatalogProductListBinding
import com.eltator.messagecenter2.model.CatalogEditProductListItem

class CatalogProductBinder(
    private val onDeleteClick: ((Int) -> Unit)? = null
) : BaseAdapterDelegate<CatalogEditProductListItem, Mc2ItemCatalogProductListBinding>() {

    override fun bind(holder: BindingViewHolder<Mc2ItemCatalogProductListBinding>, item: CatalogEditProductListItem, position: Int) {
        holder.binding.run {
            // Without onDeleteClick the icon is hidden. The click reports the position captured at
            // bind time, not one read at click time.
            ivDelete.isVisible = onDeleteClick != null
            ivDelete.setOnClickListener {
                onDeleteClick?.invoke(position)
            }
            tvTitle.text = item.title
            ivIcon.load(item.image)

            productPriceStockView.run {

                // A null price is formatted as 0, and a null stock is shown as 0 in the on-sale
                // text.
                val price = item.price ?: 0L
                val stock = item.stock
                // Because run is inline, this return exits bind entirely.
                if (unusedLong == price && unusedInt == stock && childCount > 0) {
                    return
                }
                removeAllViews()

                val context = context
                addView(TextView(context).apply {
                    setTextColor(Color.parseColor("#474F5E"))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    this.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                    text = PriceFormatter.formatPrice(price)
                }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

                addView(TextView(context).apply {
                    setTextColor(Color.parseColor("#474F5E"))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    this.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                    text = String.format(this.context.getString(R.string.Product_OnSale), stock?.formatValue() ?: 0)
                    compoundDrawablePadding = (2.dpToPxFloat() + 0.5f).toInt()
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.mc2_ic_stock, 0, 0, 0)
                }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

            }
        }
    }
}
