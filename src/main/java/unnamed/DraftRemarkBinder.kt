/*
 * Binds an order draft's remark row in either read-only or edit mode, chosen by data.canEdit. In
 * read-only mode a text view shows the keyword, or a no-remarks placeholder in grey. In edit mode
 * an edit view is shown. When editing ends, the text is written back into the item and
 * remarkListener is told to update, so the item is the state shared between the view and the
 * listener.
 */
package unnamed

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.order.databinding.OrderItemDraftRemarkBinding
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftDetailRemarkData
import com.eltator.order.ui.view.OrderKeywordsEditView

class DraftRemarkBinder(internal val remarkListener: DraftTagsListener) : ItemDelegate<Any, OrderItemDraftRemarkBinding>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val itemHolder = holder as BindingViewHolder<OrderItemDraftRemarkBinding>
        val data = item as OrderDraftDetailRemarkData

        itemHolder.binding.apply {
            tvNoContent.visibility = if (data.canEdit) View.GONE else View.VISIBLE

            // A null or blank keyword falls back to the placeholder. For example, a keyword of "
            // " shows the placeholder in #7A8499.
            tvNoContent.text = if (data.keyword.isNullOrBlank()) {
                DimensionUtils.getString(R.string.diaft_no_remarks)
            } else {
                data.keyword
            }
            val colorText = if (data.keyword.isNullOrBlank()) "#7A8499" else "#242833"
            // If parsing throws, -1 is used, which as an ARGB int is opaque white.
            tvNoContent.setTextColor(
                try {
                    Color.parseColor(colorText)
                } catch (e: Throwable) {
                    -1
                }
            )

            vNoContent.visibility =
                if (!data.canEdit && !data.keyword.isNullOrBlank()) View.VISIBLE else View.GONE

            edtRemark.visibility = if (data.canEdit) View.VISIBLE else View.GONE
            edtRemark.setEditText(data.keyword ?: "")
            edtRemark.apply {
                binding.edt.setSingleLine(false)
                setTextMaxLength(50)
                setHintText(resources.getString(R.string.draft_remark_input_hint))

                // The write-back runs only once isEditing is false, so the keyword is saved and
                // the listener called when editing stops, not on each change.
                setOnEditing {
                    if (!isEditing) {
                        data.keyword = text
                        remarkListener.updateRemark()
                    }
                }


            }
        }
    }
}
