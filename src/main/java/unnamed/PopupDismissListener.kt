package unnamed

import android.widget.PopupWindow
import com.eltator.framework.ui.richeditor.databinding.ViewRichEditorBinding

/**
 * Un-highlights the rich editor toolbar control whose popup closed: kind 0 the alignment control,
 * any other kind the list control (RichEditToolbarListener highlights them when it opens the popup).
 */
class PopupDismissListener(val binding: ViewRichEditorBinding, val kind: Int) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        if (kind == 0) {
            binding.justifyBg.isSelected = false
            binding.imJustifyUnfold.isSelected = false
        } else {
            binding.orderListBg.isSelected = false
            binding.imOrderListUnfold.isSelected = false
        }
    }
}
