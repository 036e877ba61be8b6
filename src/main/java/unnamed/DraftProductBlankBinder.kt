/*
 * Placeholder delegate for blank draft-product rows. It checks the holder and data types by
 * casting, which throws on a mismatch, and it binds no views.
 */
package unnamed

import com.eltator.order.databinding.OrderDialogDraftProductBlankBinding

import androidx.recyclerview.widget.RecyclerView

import com.eltator.order.api.model.draft.detail.OrderDraftProductBlankInfo

class DraftProductBlankBinder : ItemDelegate<Any, OrderDialogDraftProductBlankBinding>() {
    override fun bind(holder: RecyclerView.ViewHolder, data: Any, i: Int) {
        holder as BindingViewHolder<*>
        data as OrderDraftProductBlankInfo
    }
}
