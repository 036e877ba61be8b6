/*
 * Binds one customer metafield row: the title shows the field's name, a count label appears only
 * for list-typed fields that hold values, the text line joins the names of the values, and a click
 * hands the item to the action passed in.
 */
package unnamed

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.customer.databinding.CustomerMetafieldSelectItemBinding
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue
import com.eltator.customer.ui.adapter.vb.data.ProductField

class CustomerMetaFieldDelegate(
    val action: MetaFieldDialogAction
) : ItemDelegate<Any, CustomerMetafieldSelectItemBinding>() {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: Any,
        position: Int
    ) {
        holder as BindingViewHolder<CustomerMetafieldSelectItemBinding>
        // The item must be a CustomerMetaFieldValue; any other type throws ClassCastException
        // here.
        item as CustomerMetaFieldValue<*>

        holder.binding.apply {
            this.title.text = item.name
            //计算列表数目
            val count = item.value?.size ?: 0
            // A null value list counts as 0, so the label stays hidden; e.g. a list field with 3
            // values shows the resource text for 3 in parentheses.
            if (item.type.isList && count > 0) {
                this.count.visibility = View.VISIBLE
                val countStr = root.context.getString(R.string.customer_metafield_count, count.toString())
                this.count.text = " ($countStr)"
            } else {
                this.count.visibility = View.GONE
            }
            // 请求重新排版
            this.title.requestLayout()

            //计算内容
            val textSb = SpannableBuilder()
            item.value?.forEachIndexed { index, metaFieldValue ->
                if (index > 0) {
                    textSb.append(" · ")
                    textSb.color = Color.parseColor("#7A8499")
                }
                // Each value is read as ProductField; a null value or a null name adds an empty
                // string after its separator.
                textSb.append((metaFieldValue as ProductField?)?.name ?: "")
            }
            text.text = textSb.build()

            root.singleClick {
               action.invoke(item)
            }
        }
    }
}
