/*
 * Binds a media thumbnail cell with a selection checkbox and routes taps and check changes to
 * replaceable callbacks that receive the adapter position. The checkbox shows only while
 * isSelectMode returns true, and every bind restores its checked state from the item's isChecked.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.eltator.messagecenter2.databinding.Mc2ItemMediaPicShowBinding
import com.eltator.product.api.model.ProductMediaItem

class MediaPickItemBinder : BaseAdapterDelegate<Any, Mc2ItemMediaPicShowBinding>() {

    var onItemClick: (Int) -> Unit = ImageCallback(9)
    var onCheckChanged: (Int, Boolean) -> Unit = { position, checked -> ViewActionDispatcher(19).invoke(position, checked) }
    var isSelectMode: () -> Boolean = { ConfigValueProvider(6).invoke() as Boolean }

    override fun bindItem(holder: RecyclerView.ViewHolder, data: Any, position: Int) {
        holder as BindingViewHolder<*>
        data as ProductMediaItem
        val binding = holder.binding as Mc2ItemMediaPicShowBinding
        ImageLoader.load(binding.mc2IvImage, data.thumbnail, ImageLoadOptions(19))
        val cbSelect = binding.mc2CbSelect
        // Detach the listener first so restoring the checked state does not fire it
        cbSelect.setOnCheckedChangeListener(null)
        cbSelect.isChecked = data.isChecked
        // Each bind sets a new listener that captures this bind's position, because a recycled
        // view's old listener would report the wrong row.
        cbSelect.setOnCheckedChangeListener { bv, isChecked ->
            onCheckChanged(position, isChecked)
        }
        cbSelect.visibility = if (isSelectMode()) View.VISIBLE else View.GONE
        binding.root.setOnClickListener {
            onItemClick(position)
        }
    }
}
