package unnamed

import android.content.Context
import android.view.View

/**
 * The product edit screen's "more" menu, shown in [popup] under the title bar. [offerSave] is true
 * when the save entry saves the product and false when it cancels saving.
 */
class ProductMorePopup(context: Context, @JvmField val offerSave: Boolean) {
    @JvmField val popup = BubblePopup(context)
}

/** The menu's save entry ([mode] 0 save, 1 cancel saving): closes the menu, then runs [action]. */
class SaveClickListener(
    @JvmField val action: () -> Any?,
    @JvmField val morePopup: ProductMorePopup,
    @JvmField val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        morePopup.popup.dismiss()
        action()
    }
}

/** A menu entry ([index] 0 copy, 1 view, 2 delete): closes the menu, then runs [action] with its index. */
class MenuItemClickListener(
    @JvmField val action: (Int) -> Any?,
    @JvmField val morePopup: ProductMorePopup,
    @JvmField val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        morePopup.popup.dismiss()
        action(index)
    }
}
