package unnamed

import androidx.core.view.isVisible
import com.eltator.admin.R
import com.eltator.product.ui.ProductMediaFragment

/**
 * Applies one state of the media view model to the media screen. [kind] says which:
 * 0 a list change (a [NotifyRvRefresh]), 1 the checked count (delete is enabled when above 0),
 * 2 the selection mode (check boxes and delete shown, the title action becomes cancel),
 * 3 the media count shown under the list.
 */
class MediaStateObserver(private val fragment: ProductMediaFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val binding = fragment.binding
        when (kind) {
            0 -> {
                val op = value as? NotifyRvRefresh ?: return
                binding.rvMedia.adapter?.let { op.notifyAdapter(it) }
            }
            1 -> binding.tvDelete.isEnabled = ((value as? Int) ?: 0) > 0
            2 -> {
                val selecting = value == true
                binding.tvDelete.isVisible = selecting
                binding.titleBar.setRightText(
                    fragment.getString(if (selecting) R.string.Common_Cancel else R.string.product_multi_select)
                )
                binding.rvMedia.adapter?.notifyDataSetChanged()
            }
            else -> binding.tvMediaCount.text = fragment.getString(R.string.Product_Pictures, value ?: 0)
        }
    }
}
