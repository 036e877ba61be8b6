/*
 * Binds one text-style meta field item in a recycler list: the title shows the field name, an
 * optional count follows for list-type fields, and the values are joined into one line through a
 * SpannableBuilder. Tapping the row passes the whole value object to the listener.
 */
package unnamed

import android.graphics.Color
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.customer.databinding.CustomerMetafieldTextItemBinding
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue

class CustomerMetaFieldTextAdapter(val listener: MetaFieldDialogAction) : ItemDelegate<Any, CustomerMetafieldTextItemBinding>(true) {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: Any,
        position: Int
    ) {
        val viewHolder = holder as BindingViewHolder2<*>
        // The casts throw ClassCastException if this delegate is handed another item or binding
        // type.
        val value = item as CustomerMetaFieldValue<*>
        (viewHolder.binding as CustomerMetafieldTextItemBinding).render(value)
    }

    private fun CustomerMetafieldTextItemBinding.render(value: CustomerMetaFieldValue<*>) {
        // The click handler is set again on every bind, so it always captures the value currently
        // shown.
        root.onClick {
            listener.invoke(value)
        }
        title.text = value.name
        val size = value.value?.size ?: 0
        // The count shows only for list-typed fields with at least one value; a null value list
        // counts as zero and hides it.
        if (value.type.isList && size > 0) {
            count.isVisible = true
            count.text = " (${root.context.getString(R.string.customer_metafield_count, size.toString())})"
        } else {
            count.isVisible = false
        }
        title.requestLayout()
        val builder = SpannableBuilder()
        // A separator goes before every element except the first, so ["a", "b"] renders as "a ·
        // b". Null elements add empty text.
        value.value?.forEachIndexed { index, s ->
            if (index > 0) {
                builder.append(" \u00b7 ")
                builder.color = Color.parseColor("#7A8499")
            }
            builder.append(s?.toString().orEmpty())
        }
        text.text = builder.build()
    }
}
