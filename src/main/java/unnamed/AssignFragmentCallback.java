/*
 * One callback type whose behaviour is chosen by kind, all acting on one assignment fragment. Kind
 * 0 takes a staff list and opens an AssignStaffListDialog; kind 1 takes a staff id and writes the
 * assignment label; any other kind handles the list the dialog hands back. Kind 0 gives the dialog
 * a kind 2 instance of this class as its dismiss callback, so a staff pick in the dialog flows
 * back into the default branch.
 */
package unnamed;

import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.baseui.BaseViewModel;
import com.eltator.messagecenter2.databinding.Mc2MessagecenterFragmentAssignBinding;
import com.eltator.messagecenter2.model.StaffInfo;
import com.eltator.messagecenter2.ui.AssignFragment;
import com.eltator.messagecenter2.ui.AssignStaffListDialog;
import com.eltator.messagecenter2.viewmodel.AssignVM;

import java.util.List;

public final class AssignFragmentCallback implements Invokable, kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final int kind;
    public final AssignFragment fragment;

    public AssignFragmentCallback(
            AssignFragment fragment,
            int kind
    ) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(
            Object list
    ) {
        int i = this.kind;
        AssignFragment assignFragment = this.fragment;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                List it = (List) list;
                AssignStaffListDialog newInstance = new AssignStaffListDialog(it);
                newInstance.setDismissCallback(new AssignFragmentCallback(assignFragment, 2));
                newInstance.showFromContext(assignFragment.requireContext());
                return unit;
            case 1:
                String id = (String) list;
                TextView textView = ((Mc2MessagecenterFragmentAssignBinding) assignFragment.getBinding())
                        .appointmentEntry;
                AssignVM viewModel = assignFragment.getViewModel();
                String string;
                StringBuffer stringBuffer = new StringBuffer();
                // Both "unassigned" and "0" mean no assignee and show only the unassigned text,
                // with no prefix.
                if (id.equals("unassigned") || id.equals("0")) {
                    string = BaseViewModel.getAppResources().getString(R.string.Message_Unassigned);
                } else {
                    LoginProvider loginProvider = ServiceLocator.find(LoginProvider.class);
                    // With no LoginProvider found, the user id is null and id.equals(null) is
                    // false, so the id is looked up in the staff list instead.
                    String userId = loginProvider != null
                            ? loginProvider.getUserId()
                            : null;
                    StaffInfo staffInfo = null;
                    // A match with the signed-in user gives the prefix, a space and the "me" text.
                    if (id.equals(userId)) {
                        stringBuffer.append(BaseViewModel.getAppResources().getString(R.string
                                .APPMC_facebook_conversation_assigned_to_simple));
                        stringBuffer.append(" ");
                        string = BaseViewModel.getAppResources().getString(R.string.Message_Me);
                    } else {
                        stringBuffer.append(BaseViewModel.getAppResources().getString(R.string
                                .APPMC_facebook_conversation_assigned_to_simple));
                        stringBuffer.append(" ");
                        // The first staff entry whose uid equals id wins. If none matches, or its
                        // nickname is null, the no-nickname text is used. Example: id "42" with a
                        // staff entry of uid "42" gives the prefix, a space, then that entry's
                        // nickname.
                        for (Object next : viewModel.getAllStaff()) {
                            if (id.equals(((StaffInfo) next).getUid())) {
                                staffInfo = (StaffInfo) next;
                                break;
                            }
                        }
                        if (staffInfo == null || (string = staffInfo.getNickname()) == null) {
                            string = BaseViewModel.getAppResources().getString(R.string
                                    .Common_NoNickname);
                        }
                    }
                }
                textView.setText(stringBuffer.append(string));
                return unit;
            default:
                List it3 = (List) list;
                // Only the first element of the returned list counts, and an empty list appoints
                // nobody.
                if (!it3.isEmpty()) {
                    // appointConversation is called only when the chosen uid differs from the
                    // currently selected staff id, so picking the current assignee again changes
                    // nothing.
                    if (!ObjectUtils.areEqual(((StaffInfo) it3.get(0)).getUid(),
                            assignFragment.getViewModel().getSelectedStaffId().getValue())) {
                        assignFragment.getViewModel().appointConversation((StaffInfo) it3.get(0));
                    }
                    new ValueHolder8(unit);
                } else {
                    SharedInstance sharedInstance = SharedInstance.INSTANCE;
                }
                return unit;
        }
    }
}
