package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import com.eltator.admin.R

/**
 * The long-press menu of an inbox conversation row: "set read" and "delete". The chosen
 * [MoreAction] goes to [onAction]; dismissing the menu chooses nothing.
 */
object InboxMoreDialog {

    fun show(binding: ViewBinding, onAction: (MoreAction) -> Unit) {
        val context = binding.root.context
        val actions = arrayOf(MoreAction.MarkRead, MoreAction.Delete)
        val labels = arrayOf<CharSequence>(
            context.getString(R.string.Message_setRead),
            context.getString(R.string.Common_Delete),
        )
        AlertDialog.Builder(context)
            .setItems(labels) { dialog, which ->
                dialog.dismiss()
                onAction(actions[which])
            }
            .show()
    }
}
