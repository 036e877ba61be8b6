/*
 * Binds a metafield row that holds boolean values. It shows the field name, a count when the field
 * is a non-empty list, and the values joined into one styled line. Tapping the row passes the
 * whole value to the listener.
 */
package unnamed

import android.graphics.Color
import android.view.View
import com.eltator.admin.R
import com.eltator.customer.databinding.CustomerMetafieldTextItemBinding
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue

/**
 * text binder: type BOOLEAN
 * */
class MetaFieldTextBinder(val listener: MetaFieldDialogAction) :
    ItemDelegate<CustomerMetaFieldValue<*>, CustomerMetafieldTextItemBinding>() {
    override fun bindItem(
        holder: BindingViewHolder<CustomerMetafieldTextItemBinding>,
        item: CustomerMetaFieldValue<*>,
        position: Int,
    ) {
        holder.binding.apply {
            title.text = item.name
            val count = item.value?.size ?: 0
            // Single-value fields and empty lists hide the count; a list with 3 values shows the
            // localized count text for 3 in parentheses.
            if (item.type.isList && count > 0) {
                this.count.visibility = View.VISIBLE
                this.count.text =
                    " (${root.context.getString(R.string.customer_metafield_count, count.toString())})"
            }else{
                this.count.visibility = View.GONE
            }
            title.requestLayout()
            val span = SpanBuilder()
            item.value?.forEachIndexed { index, s ->
                if (index > 0) {
                    span.append(" · ")
                    span.foregroundColor = Color.parseColor("#7A8499")
                }
                span.append(
                    when (s as Boolean?) {
                        true -> "True"
                        false -> "False"
                        null -> ""
                    }
                )
            }
            span.create()
            text.text = SpanBuilder.builder
            root.onClick { listener.invoke(item) }
        }
    }

}
