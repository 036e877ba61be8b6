/*
 * Binds one editable color row in a RecyclerView list: a hex text field, a round swatch filled
 * with the parsed color, and a delete button shown only when the row allows it. Each holder is
 * built once with an EditTextWatcher kept in the edit view's tag. Every bind reuses that watcher
 * and swaps its callback, so typed text reaches callback with the row's current data. Delete
 * clicks pass the row data to sharedHelper.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.eltator.customer.databinding.CustomerMetafieldColorEditItemBinding
import com.eltator.customer.ui.vm.CustomerMetaFieldEditTextVM

class MetafieldColorAdapter(val sharedHelper: (CustomerMetaFieldEditTextVM.TextUiData) -> Unit,
                            internal val callback: (String, CustomerMetaFieldEditTextVM.TextUiData) -> Unit) : ItemDelegate<Any, CustomerMetafieldColorEditItemBinding>(true) {

    override fun createHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder2<CustomerMetafieldColorEditItemBinding> {
        return inflateColorEditHolder(inflater, parent)
    }

    override fun inflateColorEditHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder2<CustomerMetafieldColorEditItemBinding> {
        return super.inflateColorEditHolder(inflater, parent).apply {
            // The tag holds the watcher that bindViewHolder looks up and rewires. It starts with
            // an empty callback.
            binding.edit.tag = EditTextWatcher(binding.edit) { }
            binding.edit.setOnFocusChangeListener { _, hasFocus ->
                binding.root.isSelected = hasFocus
            }
        }
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        // Items must be TextUiData, or the cast below throws ClassCastException.
        val binding = (holder as BindingViewHolder2<CustomerMetafieldColorEditItemBinding>).binding
        val uiData = item as CustomerMetaFieldEditTextVM.TextUiData
        val data = uiData.textData
        var colorInt: Int? = null
        try {
            // Null text yields null without parsing. Unparseable text throws, gets logged, and
            // leaves colorInt null.
            colorInt = data.text?.let { Color.parseColor(it) }
        } catch (e: Throwable) {
            Logger2.UNDEFINED.e(e)
        }
        // Null or empty text uses the lighter gray, and any other text uses the darker one.
        binding.colorPre.setTextColor(if (data.text.isNullOrEmpty()) Color.parseColor("#B8BECC") else Color.parseColor("#474F5E"))
        // Round swatch with a thin border; transparent when the text is not a valid color
        binding.colorView.background = GradientDrawable().apply {
            // The radius far exceeds the swatch size, so the shape draws as a circle.
            setCornerRadius(1000f)
            setStroke(DimensionUtils.applyDimension(0.5f, TypedValue.COMPLEX_UNIT_DIP).toInt(), Color.parseColor("#EAEDF1"))
            setColor(colorInt ?: 0)
        }
        binding.delete.isVisible = uiData.hasDelete
        // Detach the watcher while the text is set so the change is not reported back
        with(binding.edit.tag as EditTextWatcher) {
            binding.edit.removeTextChangedListener(this)
            this.callback = null
            binding.edit.setText(data.text?.removePrefixOf("#"))
            // The callback is rebuilt on each bind so a recycled holder reports the row it now
            // shows.
            this.callback = { text -> this@MetafieldColorAdapter.callback(text, uiData) }
            binding.edit.addTextChangedListener(this)
        }

        binding.delete.clicks {
            sharedHelper(uiData)
        }
    }
}
