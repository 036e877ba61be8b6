/*
 * Binds the empty-catalog row of a list, whose two buttons forward taps to the select and custom
 * callbacks; a null callback makes that button's tap do nothing.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.eltator.messagecenter2.databinding.Mc2ItemCatalogProductListEmptyBinding

class CatalogEmptyDelegate(@JvmField val selectCallback: FragmentCallback?, @JvmField val customCallback: FragmentCallback?) :
    ItemDelegate<Any, Mc2ItemCatalogProductListEmptyBinding>(true) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        // The holder must be a BindingViewHolder2 wrapping this binding, or the casts throw
        // ClassCastException.
        val bind = (holder as BindingViewHolder2<*>).binding as Mc2ItemCatalogProductListEmptyBinding

        bind.itemCatalogEmptySelectBtn.setOnClickListener {
            selectCallback?.invoke()
        }

        bind.itemCatalogEmptyCustomBtn.setOnClickListener {
            customCallback?.invoke()
        }
    }

}
