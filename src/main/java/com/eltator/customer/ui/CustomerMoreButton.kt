package com.eltator.customer.ui

import android.app.Activity
import android.view.View
import android.widget.PopupMenu
import com.eltator.admin.R

/**
 * The "more" menu of the customer detail screen: edit or delete the customer. The picked action
 * ([ACTION_EDIT], [ACTION_DELETE]) goes to the callback given to [show].
 */
class CustomerMoreButton(private val activity: Activity) {

    /**
     * Opens the menu under [anchorView]. The subscription flags describe the customer the menu is
     * opened for; the menu's actions are the same for every customer.
     */
    fun show(
        anchorView: View,
        isEmailSet: Boolean,
        isSmsSet: Boolean,
        isPhoneSet: Boolean,
        isEmailSetByCustomer: Boolean,
        isSmsSetByCustomer: Boolean,
        isKakaoAlimTalkSet: Boolean,
        isKakaoAlimTalkSetByCustomer: Boolean,
        onAction: (Int) -> Unit
    ) {
        PopupMenu(activity, anchorView).apply {
            menu.add(0, ACTION_EDIT, 0, activity.getString(R.string.customer_more_edit))
            menu.add(0, ACTION_DELETE, 1, activity.getString(R.string.cm_delete))
            setOnMenuItemClickListener { item ->
                onAction(item.itemId)
                true
            }
        }.show()
    }

    companion object {
        const val ACTION_EDIT = 1
        const val ACTION_DELETE = 2
    }
}
