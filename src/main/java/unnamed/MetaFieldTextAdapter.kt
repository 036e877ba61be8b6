/*
 * Binds a read-only metafield row. It shows the name as the title, a value count for non-empty
 * list types, and all values joined into one line by SpannableBuilder, each value followed by its
 * unit text. Tapping the row passes the item to listener.
 */
package unnamed

import android.graphics.Color
import androidx.core.view.isVisible
import com.eltator.admin.R
import com.eltator.customer.databinding.CustomerMetafieldTextItemBinding
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue
import com.eltator.customer.ui.adapter.vb.data.UnitValue

class MetaFieldTextAdapter(val listener: MetaFieldDialogAction?) : ViewDataBindingItemDelegate<CustomerMetaFieldValue<*>, CustomerMetafieldTextItemBinding>() {

    override fun bind(holder: BindingViewHolder2<CustomerMetafieldTextItemBinding>, item: CustomerMetaFieldValue<*>, position: Int) {
        val binding = holder.binding
        binding.title.text = item.name
        // A null value list counts as 0, so the count label appears only for list types that have
        // at least one value.
        val size = item.value?.size ?: 0
        if (item.type.isList && size > 0) {
            binding.count.isVisible = true
            binding.count.text = " (${binding.root.context.getString(R.string.customer_metafield_count,size.toString())})"
        } else binding.count.isVisible = false
        binding.title.requestLayout()

        val builder = SpannableBuilder()
        item.value?.forEachIndexed { index, it ->
            if (index > 0) {
                builder.append(" · ")
                builder.color = Color.parseColor("#7A8499")
            }

            // A null entry, a null value or a missing unit appends an empty string, so that entry
            // adds nothing but its separator.
            builder.append((it as UnitValue?)?.value ?: "")
            builder.append((it as UnitValue?)?.unitObj?.getString() ?: "")
        }

        builder.build()
        binding.text.text = SpannableBuilder.result
        binding.root.setSafeOnClickListener {
            listener?.invoke(item)
        }
    }
}
