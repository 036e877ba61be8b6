/*
 * Binds the remark field of a fulfillment request row. It shows the stored remark and hint,
 * installs a 500-length MaxLengthInputFilter, keeps a counter and forwards every edit to listener.
 * Each bind removes the watcher that an earlier bind left on the same field before adding a new
 * one, so a recycled view holds only one watcher.
 */
package unnamed

import android.text.InputFilter
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.order.databinding.OrderItemFulfillmentRequestRemarkBinding

class RemarkInputAdapterDelegate(val listener: RemarkChangeCallback) :
    ItemDelegate<Any, OrderItemFulfillmentRequestRemarkBinding>(true) {
    /**
     * Keys are held weakly, so an entry disappears once its text field is garbage-collected.
     */
    private val remarkWatchers = java.util.WeakHashMap<android.widget.TextView, android.text.TextWatcher>()

    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: Any,
        position: Int
    ) {
        holder as BindingViewHolder2<*>
        // item must be a RemarkRequestData, or this cast throws.
        item as RemarkRequestData
        val remark = item.content
        val config = holder.binding as OrderItemFulfillmentRequestRemarkBinding
        config.root.context
        val max = 500
        config.orderFulfillmentRemarkEt.filters = arrayOf<InputFilter>(MaxLengthInputFilter(max, null))
        if (config.orderFulfillmentRemarkEt.hint?.toString() != item.hint) {
            config.orderFulfillmentRemarkEt.hint = item.hint
        }
        // The old watcher must be removed before setText; otherwise, putting the bound remark into
        // the field would fire it and send that text back to listener as if the user had typed it.
        remarkWatchers.remove(config.orderFulfillmentRemarkEt)?.let {
            config.orderFulfillmentRemarkEt.removeTextChangedListener(it)
        }
        // The text is replaced only when it differs, so the cursor stays where it was; after a
        // replacement, the cursor moves to the end.
        if (config.orderFulfillmentRemarkEt.text?.toString().orEmpty() != remark) {
            config.orderFulfillmentRemarkEt.setText(remark)
            config.orderFulfillmentRemarkEt.setSelection(config.orderFulfillmentRemarkEt.text?.length ?: 0)
        }
        updateRemarkCount(holder, config.orderFulfillmentRemarkEt.text?.length ?: 0)
        val watcher = object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                // The typed remark goes to the listener and the counter follows it.
                listener.invoke(s?.toString().orEmpty())
                updateRemarkCount(holder, s?.length ?: 0)
            }
        }
        config.orderFulfillmentRemarkEt.addTextChangedListener(watcher)
        remarkWatchers[config.orderFulfillmentRemarkEt] = watcher
    }

    companion object {
        @JvmStatic
        fun updateRemarkCount(holder: BindingViewHolder2<*>, length: Int) {
            val config = holder.binding as OrderItemFulfillmentRequestRemarkBinding
            // The counter's limit of 500 is written here separately from max in bindViewHolder, so
            // the two must be changed together.
            config.orderFulfillmentRemarkCount.text = config.root.context.getString(R.string.Common_Remarks) + "(" + length + "/500)"
        }
    }
}
