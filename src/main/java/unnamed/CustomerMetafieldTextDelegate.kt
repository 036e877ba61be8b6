/*
 * Binds one customer metafield row. The field name is the title. List-type fields that hold values
 * get a count suffix. The values are joined into one text built with SpanBuilder. Tapping the row
 * hands the whole field value to the listener.
 */
package unnamed

import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.eltator.admin.R
import com.eltator.customer.databinding.CustomerMetafieldTextItemBinding
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue
import com.eltator.customer.ui.adapter.vb.data.ValueValue

class CustomerMetafieldTextDelegate(val listener: MetaFieldDialogAction) : ItemDelegate<Any, CustomerMetafieldTextItemBinding>() {
    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder<CustomerMetafieldTextItemBinding>
        val value = item as CustomerMetaFieldValue<*>
        with(holder.binding) {
            title.text = value.name
            // A missing value list counts as 0, so the count suffix stays hidden.
            val size = value.value?.size ?: 0
            if (value.type.isList && size > 0) {
                count.visibility = View.VISIBLE
                count.text =
                    " (${root.context.getString(R.string.customer_metafield_count, size.toString())})"

            } else {
                count.visibility = View.GONE
            }
            title.requestLayout()
            val builder = SpanBuilder()
            value.value?.forEachIndexed { index, item ->
                if (index > 0) {
                    builder.append(" · ")
                    builder.foregroundColor = Color.parseColor("#7A8499")
                }
                // Items that are not ValueValue append an empty string, but they still get a
                // separator. For example, values "a" and "b" give "a · b".
                builder.append((item as? ValueValue)?.value ?: "")
            }
            // The built text is read from SpanBuilder.result only after create() has run.
            builder.create()
            text.text = SpanBuilder.result
            root.setOnClick {
                listener.invoke(value)
            }
        }
    }
}
