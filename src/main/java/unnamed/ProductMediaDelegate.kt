/*
 * Binds an add-product media row whose click and visibility are driven by two replaceable lambdas.
 * The row hides when visibilityCondition returns true.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.eltator.product.api.model.ProductMediaItem
import com.eltator.product.databinding.ItemAddProductMediaBinding

class ProductMediaDelegate : ItemDelegate<Any, ItemAddProductMediaBinding>() {
    var visibilityCondition: () -> Boolean = { false }
    var clickAction: () -> Unit = {}

    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder<*>
        // Items that are not ProductMediaItem throw ClassCastException.
        item as ProductMediaItem

        // clickAction is read at click time, so replacing it after bind still takes effect.
        holder.itemView.setOnClickListener {
            clickAction()
        }

        // The condition is checked only during bind, so a change needs a rebind; the default shows
        // the row.
        holder.itemView.visibility = if (visibilityCondition()) View.GONE else View.VISIBLE
    }
}
