/*
 * Binds a metafield value item into a list row. It sets the title and shows a count suffix only
 * for list-typed values with at least one entry. It then rebuilds a row of color swatches, one per
 * value, each with a rounded outlined background filled with the parsed color and a caption.
 * Tapping the row passes the whole item to the listener.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.eltator.admin.R
import com.eltator.customer.databinding.CustomerMetafieldColorItemItemBinding
import com.eltator.customer.databinding.CustomerMetafieldImgTextItemBinding
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue

class CustomerMetaFieldValueDelegate  constructor(
    val listener: MetaFieldDialogAction
): BaseAdapterDelegate<Any, CustomerMetafieldImgTextItemBinding>() {

    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder<*>).binding as CustomerMetafieldImgTextItemBinding
        val bean = item as CustomerMetaFieldValue<*>

        binding.title.text = bean.name
        // A null value list counts as 0, so the count suffix stays hidden.
        var count = bean.value?.size ?: 0
        if (bean.type.isList && count > 0) {
            binding.count.isVisible = true
            binding.count.text =" (${binding.root.context.getString(R.string.customer_metafield_count, count.toString())})"
        } else {
            binding.count.isVisible = false
        }
        binding.title.requestLayout()

        // Rows are recycled, so swatches from an earlier bind are cleared first; without this they
        // would pile up on each rebind.
        binding.imgContainer.removeAllViews()

        val inflater = LayoutInflater.from(binding.root.context)
        bean.value?.forEachIndexed { index, color ->
            binding.imgContainer.addView(CustomerMetafieldColorItemItemBinding.inflate(inflater).apply {
                // A null entry or a string that Color.parseColor rejects falls back to a
                // transparent fill; the parse error is logged, not thrown.
                val colorInt = if (color != null) {
                    try {
                        Color.parseColor(color.toString())
                    }catch (ex: Throwable){
                        AppLogger.UNDEFINED.logError(ex)
                        null
                    }
                } else {
                    null
                }
                val fillColor = colorInt ?: Color.TRANSPARENT
                val strokeWidth = DimensionUtils.applyDimension(0.5f, 1).toInt()
                val strokeColor = Color.parseColor("#EAEDF1")
                val drawable = GradientDrawable()
                // A very large corner radius turns the background into a pill or circle whatever
                // the swatch size.
                drawable.cornerRadius = 1000f
                drawable.setStroke(strokeWidth, strokeColor)
                drawable.setColor(fillColor)
                colorView.background = drawable
                val span = SpanBuilder()
                span.append(color?.toString() ?: "")
                // The separator goes after every entry but the last, so three values read "a · ",
                // "b · ", "c".
                if(index < bean.value!!.size-1) {
                    span.append(" · ")
                    span.color = Color.parseColor("#7A8499")
                }
                span.build()
                colorTitle.text = SpanBuilder.result
            }.root, android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        binding.root.setOnClick {
            listener.invoke(bean)
        }
    }

}
