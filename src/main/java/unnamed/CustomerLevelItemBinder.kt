/*
 * Binds a customer-level row: it casts the holder, item and binding to their expected types, shows
 * the level's name and hides the divider line.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.eltator.customer.api.model.LevelListResponse
import com.eltator.discount.databinding.DiscountCustomerLevelLastItemBinding

class CustomerLevelItemBinder : ItemDelegate<Any, DiscountCustomerLevelLastItemBinding>(true) {

    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val bindingVH = holder as BindingViewHolder2<*>
        val data = item as CustomerLevelItem
        val vb = bindingVH.binding as DiscountCustomerLevelLastItemBinding
        val levelDefinition: LevelListResponse.LevelDefinitionResponse = data.levelDefinition
        vb.levelLayout.nameTv.text = levelDefinition.levelName
        // INVISIBLE rather than GONE keeps the line's space in the layout.
        vb.levelLayout.line.visibility = View.INVISIBLE
    }
}
