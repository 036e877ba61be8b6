package unnamed

import android.content.Intent
import android.view.View
import com.eltator.messagecenter2.ui.ConversationProductCatalogDialog
import com.eltator.messagecenter2.ui.catalog.ManagerCatalogListActivity

/**
 * A button of the conversation's product catalog dialog; [kind] 0 opens the catalog management
 * screen, 1 closes the dialog.
 */
class ConversationProductCatalogClickListener(
    private val dialog: ConversationProductCatalogDialog,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> dialog.startActivity(Intent(dialog.requireContext(), ManagerCatalogListActivity::class.java))
            1 -> dialog.dismiss()
        }
    }
}
