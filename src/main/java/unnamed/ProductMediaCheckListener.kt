package unnamed

import android.widget.CompoundButton
import com.eltator.product.api.model.ProductMediaItem

/**
 * The check box of the media row at [position] in [delegate]'s list: stores the new checked
 * state on the item and republishes how many items are checked.
 */
class ProductMediaCheckListener(
    private val delegate: ProductMediaAdapter,
    private val position: Int,
    @Suppress("unused") private val kind: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val vm = delegate.mediaViewModel
        val item: ProductMediaItem = vm.mediaList.getOrNull(position) ?: return
        item.isChecked = isChecked
        vm.checkedCountLiveData.value = vm.mediaList.count { it.isChecked }
    }
}
