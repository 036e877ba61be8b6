/*
 * Binds one metafield row: its name, an item count for list types, and its values joined into one
 * text. A click on the row passes the whole field value to clickHandler.
 */
package unnamed

import android.graphics.Color
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.customer.databinding.CustomerMetafieldTextItemBinding
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue

class CustomerMetafieldDelegate2(val clickHandler: MetaFieldDialogAction) : ItemDelegate<Any, CustomerMetafieldTextItemBinding>() {
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder<*>).binding as CustomerMetafieldTextItemBinding
        val fieldValue = item as CustomerMetaFieldValue<*>

        with(binding) {
            title.text = fieldValue.name
            val itemCount = fieldValue.value?.size ?: 0
            // The count shows only for list types with at least one value; otherwise it is hidden,
            // so a recycled row keeps no stale count.
            if (fieldValue.type.isList && itemCount > 0) {
                count.isVisible = true
                count.text = " (${binding.root.context.getString(R.string.customer_metafield_count, itemCount.toString())})"
            } else {
                count.isGone = true
            }
            title.requestLayout()
            text.text =
                SpannableBuilder().apply {
                    // Values are joined with " · " and null entries become empty text, so ["a",
                    // null, "c"] gives "a ·  · c"; a null list leaves the text empty.
                    fieldValue.value?.forEachIndexed { index, each ->
                        if (index > 0) {
                            append(" · ")
                            color = Color.parseColor("#7A8499")
                        }
                        append(each?.toString() ?: "")
                    }
                }.build()
            ViewClickBinder.bind(root) { clickHandler.invoke(fieldValue) }
        }
    }
}
