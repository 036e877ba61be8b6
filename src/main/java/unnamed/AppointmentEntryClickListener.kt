package unnamed

import android.view.View
import com.eltator.messagecenter2.ui.AssignFragment

/**
 * The assign entry of a conversation (StateUpdateCallback kind 0 sets it): while assigning is
 * allowed ([canAssign]) and the chat status is none or 0 (the entry is drawn blue), a tap asks
 * the view model for the staff list, which opens the picker; otherwise (grey) a tap does nothing.
 */
class AppointmentEntryClickListener(
    private val canAssign: Boolean,
    private val chatStatus: Int?,
    private val fragment: AssignFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (canAssign && (chatStatus == null || chatStatus == 0)) {
            fragment.viewModel.showAssignStaffList()
        }
    }
}
