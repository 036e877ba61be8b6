/*
 * Binds the catalog edit header row. The add-product button and the tip line show only when the
 * catalog holds at least one product, and the button is marked selected while the count is below
 * 500. Clicks go to ClickHandler2 with kind 1.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.Mc2ItemCatalogProductHeaderBinding
import com.eltator.messagecenter2.model.CatalogEditHeaderItem

class CatalogEditHeaderDelegate(val callback: () -> Unit) : ItemDelegate<Any, Mc2ItemCatalogProductHeaderBinding>() {
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val viewBinding = (holder as BindingViewHolder<Mc2ItemCatalogProductHeaderBinding>).binding
        val header: CatalogEditHeaderItem = item as CatalogEditHeaderItem

        //添加商品
        val tvAdd = viewBinding.itemHeaderAdd
        // The selected state marks room for more products: a count of 499 gives true and 500 gives
        // false.
        tvAdd.isSelected = (header.productCount < 500)
        with(tvAdd) {
            visibility = if (header.productCount > 0) View.VISIBLE else View.GONE
            setOnClickListener(ClickHandler2(header, 1, this@with, this@CatalogEditHeaderDelegate))
        }

        //提示
        val tvTip = viewBinding.itemHeaderTip
        with(tvTip) {
            visibility = if (header.productCount > 0) View.VISIBLE else View.GONE
            // The product count fills the localized string's format placeholder, so a count of 12
            // is substituted there.
            val tip = String.format(context.getString(R.string.app_mc_catalog_manage_already_most), header.productCount)
            text = tip
        }
    }

}
