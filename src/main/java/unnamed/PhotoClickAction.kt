package unnamed

import android.view.View
import com.eltator.admin.live.product.ui.LiveProductAddFragment

/**
 * Clicks on the add-product image area: kind 0 is the empty placeholder, kind 1 the picked image.
 * Both open the image menu, which itself offers the preview entry only when an image is shown.
 */
class PhotoClickAction(private val fragment: LiveProductAddFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0, 1 -> fragment.showMenu()
        }
    }
}
