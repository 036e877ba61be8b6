/*
 * Binds a location stock row: the name and the formatted value are shown, with an editable field
 * on the first row and plain text on the others. Only the first row's field can be disabled, which
 * greys it out and drops edit clicks.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.eltator.admin.R
import com.eltator.product.databinding.ProductItemDisplayStockBinding
import com.eltator.product.ui.stock.vb.LocationStockInfo

class StockInfoBinder2(val editCallBack: (View) -> Unit) : ItemDelegate<Any, ProductItemDisplayStockBinding>(true) {

    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val bindingVH = holder as BindingViewHolder2<*>
        val data = item as LocationStockInfo
        val vb = bindingVH.binding as ProductItemDisplayStockBinding
        vb.tvContent.text = data.name
        vb.numberTv.text = data.value.formatValue()
        vb.numberTv1.text = data.value.formatValue()
        // Both text views get the value, and position decides which one is visible.
        vb.numberTv.visibility = if (position == 0) View.VISIBLE else View.GONE
        vb.numberTv1.visibility = if (position != 0) View.VISIBLE else View.GONE
        if (position == 0 && data.disable) {
            vb.numberTv.setBackgroundResource(R.drawable.product_number_edit_disable_bg)
            vb.numberTv.setTextColor(AppContextHolder.getAppContext().resources.getColor(R.color.common_disable_grey_04))
            // The empty listener replaces an edit listener left on this recycled view by an
            // earlier bind.
            vb.numberTv.setOnClickListener {
                // 无点击事件
            }
        } else {
            vb.numberTv.setBackgroundResource(R.drawable.product_number_edit_bg)
            vb.numberTv.setTextColor(AppContextHolder.getAppContext().resources.getColor(R.color.common_primary_text_grey_02))
            // The clicked view is passed to editCallBack.
            vb.numberTv.setOnClickListener {
                editCallBack(it)
            }
        }
    }
}
