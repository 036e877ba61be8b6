package unnamed

import android.view.View
import com.eltator.discount.ui.detail.DiscountShareDialog

/** The share sheet's buttons: [kind] 0 cancels, 1 copies the shown link and closes the sheet. */
class ShareClickListener(private val dialog: DiscountShareDialog, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (kind == 1) {
            CopyClickListener(dialog.binding.tvLink.text?.toString(), kind).onClick(v)
        }
        dialog.dismiss()
    }
}
