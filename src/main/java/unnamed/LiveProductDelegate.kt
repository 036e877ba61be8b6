package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.live.product.api.model.LiveProductModel

class LiveProductDelegate : ItemDelegate<Any, com.eltator.admin.live.product.databinding.LiveProductSelectEditHeaderBinding>(true) {
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        // The casts only assert types and throw on mismatch; nothing is bound.
        holder as BindingViewHolder2<*>
        item as LiveProductModel
    }
}
