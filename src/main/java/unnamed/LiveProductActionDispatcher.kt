package unnamed

import com.eltator.admin.live.product.ui.dialog.LiveProductSelectListDialog

/**
 * Result listener of the live product screens; [kind] picks what a result does to [target].
 * - 3: the product editor opened from the product select list dialog: once the edited selection is
 *   submitted (the editor pops itself), the select list dialog closes too.
 */
class LiveProductActionDispatcher(private val target: Any, private val kind: Int) : LiveProductSelectListener {

    override fun onSubmit(result: Any?) {
        when (kind) {
            3 -> (target as LiveProductSelectListDialog).dismiss()
        }
    }
}
