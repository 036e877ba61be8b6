/*
 * Binds one metafield row: a title, an optional item count for list-typed fields, and the values
 * joined into one styled line. Clicking the row hands the field back to the owner.
 */
package unnamed

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.customer.databinding.CustomerMetafieldTextItemBinding
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue

class CustomerMetafieldDelegate3(
    val owner: MetaFieldDialogAction
) : ItemDelegate<Any, CustomerMetafieldTextItemBinding>(true) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder2<CustomerMetafieldTextItemBinding>
        val data = item as CustomerMetaFieldValue<*>
        val binding = holder.binding
        binding.title.text = data.name

        // A null value list counts as zero, which hides the count.
        val count = data.value?.size ?: 0
        if (data.type.isList && count > 0) {
            binding.count.visibility = View.VISIBLE
            binding.count.text = " (" + binding.root.context.getString(R.string.customer_metafield_count, count.toString()) + ")"
        } else {
            binding.count.visibility = View.GONE
        }
        // The count's visibility may have just changed, so the title is laid out again to fit
        // beside it.
        binding.title.requestLayout()

        val builder = SpannableBuilder()
        // Values are joined with a middle-dot separator, and null entries become empty strings;
        // for example, ["a", null, "b"] yields "a ·  · b".
        data.value?.forEachIndexed { index, entry ->
            if (index > 0) {
                builder.append(" \u00b7 ")
                builder.foregroundColor = Color.parseColor("#7A8499")
            }
            builder.append(entry?.toString() ?: "")
        }
        builder.build()
        // the builder publishes its result through a shared field
        binding.text.text = SpannableBuilder.builtText

        // Clicking the row passes the whole field value, not the single entry, to the owner.
        binding.root.clickWithTrigger {
            owner.invoke(data)
        }
    }
}
