/*
 * Binds a catalog-name edit row in a RecyclerView and keeps its counter tip, the current length
 * out of 30, in step with the text. On each bind it detaches the previous watcher, puts the item's
 * name into the field and moves the cursor to the end. Only then does it attach a fresh
 * InputTextWatcher, so the programmatic setText does not reach any watcher.
 */
package unnamed

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.Mc2ItemCatalogNameBinding
import com.eltator.messagecenter2.model.CatalogEditNameItem

class CatalogNameItemDelegate(val clickHandler: () -> Unit) :
    ItemDelegate<Any, Mc2ItemCatalogNameBinding>(true) {
    /**
     * Watcher attached by the latest bind; kept so the next bind can remove it from the reused
     * EditText before attaching its own.
     */
    var textWatcher: InputTextWatcher? = null
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: Any,
        position: Int
    ) {

        val binding = (holder as BindingViewHolder2<*>).binding as Mc2ItemCatalogNameBinding
        val data = item as CatalogEditNameItem
        updateNameCounterTip(binding, data.name.orEmpty())
        val nameEditText = binding.itemCatalogNameEt
        nameEditText.removeTextChangedListener(textWatcher)
        textWatcher =
            InputTextWatcher(
                BindingCallback(
                    this,
                    binding,
                    data,
                    nameEditText,
                    0
                ), 8
            )
        nameEditText.setText(data.name)

        data.name?.let {
            nameEditText.setSelection(it.length)
        }
        nameEditText.addTextChangedListener(textWatcher)
    }

    companion object {
        @JvmStatic
        fun updateNameCounterTip(binding: Mc2ItemCatalogNameBinding, input: String) {
            val tv = binding.itemCatalogNameTip
            if (input.length >= 30) {
                // the current length is highlighted once the limit is reached
                val spanBuilder = SpanBuilder()
                spanBuilder.append("${tv.resources.getString(R.string.app_mc_catalog_manage_name)}（")
                spanBuilder.append("${input.length}")
                spanBuilder.foregroundColor = Color.parseColor("#F86140")
                spanBuilder.append("/30）")
                spanBuilder.create()
                // The styled text is read from the static SpanBuilder.result after create(), not
                // from the builder instance itself.
                tv.text = SpanBuilder.result
            } else {
                // Below 30 the tip is plain text, e.g. 12 characters give the label followed by
                // （12/30）.
                tv.text =
                    "${tv.resources.getString(R.string.app_mc_catalog_manage_name)}（${input.length}/30）"
            }
        }
    }

}
