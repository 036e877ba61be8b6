package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.eltator.product.databinding.ItemProductMediaEditBinding

/**
 * A tap on the media row at [position]: while the rows show check boxes (selection mode) it
 * toggles the row's box, otherwise it opens the media preview at that position.
 */
class ProductMediaClickListener(
    private val delegate: ProductMediaAdapter,
    private val position: Int,
    private val view: ItemProductMediaEditBinding,
    @Suppress("unused") private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val vm = delegate.mediaViewModel
        if (vm.selectAllLiveData.value == true) {
            view.cbSelect.isChecked = !view.cbSelect.isChecked
            return
        }
        val activity = ActivityUtils.findActivity(v.context) as? FragmentActivity ?: return
        vm.startPreview(activity, position)
    }
}
