/*
 * Binds a customer metafield row. It sets the name as the title, shows a value count for list-type
 * fields, joins the values into one line separated by " · ", and passes the whole value to the
 * listener on click.
 */
package unnamed

import android.graphics.Color
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.customer.databinding.CustomerMetafieldTextItemBinding
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue

class MetafieldBinder(
    @JvmField val listener: MetaFieldDialogAction
) : ItemDelegate<Any?, CustomerMetafieldTextItemBinding>() {

    override fun bind(holder: RecyclerView.ViewHolder, item: Any?, position: Int) {
        holder as BindingViewHolder<CustomerMetafieldTextItemBinding>
        val value = item as CustomerMetaFieldValue<*>
        val binding = holder.binding
        binding.title.text = value.name

        val list = value.value
        val currentSize = list?.size ?:0
        // The count is shown only for list types that hold at least one value; a null list counts
        // as 0.
        if (value.type.isList && currentSize > 0) {
            binding.count.isVisible = true
            binding.count.text = " (${binding.root.context.getString(R.string.customer_metafield_count, currentSize.toString())})"
        } else {
            binding.count.isVisible = false
        }
        binding.title.requestLayout()

        val spanBuilder = SpanBuilder()

        var i = 0
        list?.forEach{
            // A separator goes before every value except the first, so ["a","b"] renders as "a ·
            // b". The grey color is set after each separator is appended.
            if (i > 0) {
                spanBuilder.append(" · ")
                spanBuilder.foregroundColor = Color.parseColor("#7A8499")
            }
            // Null entries are appended as empty strings, so their separators still appear.
            spanBuilder.append(it?.toString() ?: "")
            i++
        }

        // The text is read from the static SpanBuilder.builtText, so create must run before it is
        // read.
        spanBuilder.create()
        binding.text.text = SpanBuilder.builtText

        binding.root.setOnClick {
            listener.invoke(value)
        }
    }
}
