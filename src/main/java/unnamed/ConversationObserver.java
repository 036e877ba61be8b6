/*
 * An androidx Observer for the conversation list fragment whose behavior depends on kind. Kind 0
 * expects a ConversationFilter, and any other kind expects a ConversationAssign. Both paths end in
 * the fragment view model's updateConversationAssignId, called with a conversation id and a staff
 * id. The observer is raw, so onChanged receives Object and casts it to the type that kind
 * implies.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.eltator.baseui.BaseMvvmFragment;
import com.eltator.messagecenter2.api.ConversationAssign;
import com.eltator.messagecenter2.ui.ConversationListFragment;
import com.eltator.messagecenter2.viewmodel.ConversationListVM;

import java.util.List;

public final class ConversationObserver implements Observer {
    public final ConversationListFragment fragment;
    public final int kind;
   
    public ConversationObserver(ConversationListFragment conversationListFragment, final int switchCaseInt) {
        this.kind = switchCaseInt;
        this.fragment = conversationListFragment;
    }

    @Override
    public final void onChanged(Object value) {
        BaseMvvmFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // The source observed with kind 0 must emit ConversationFilter values, or the cast
                // throws a ClassCastException.
                ConversationFilter filter = (ConversationFilter) value;
                ((ConversationListVM) fragment.getViewModel()).updateConversationAssignId(filter.getConversationId(), filter.getStaffId());
                break;
            }
            default: {
                ConversationAssign assign = (ConversationAssign) value;
                List<String> assignArray = assign.getConversationIds();
                // Only the first id is used, and a null or empty list leaves the view model
                // untouched. For example, ids ["a", "b"] with staff id 7 update only "a" with "7".
                if (assignArray != null && !assignArray.isEmpty()) {
                    String next = kotlin.collections.CollectionsKt.first(assignArray);
                    // A null first element is skipped, so no update happens in that case.
                    if (next != null) {
                        ((ConversationListVM) fragment.getViewModel()).updateConversationAssignId(next, String.valueOf(assign.getStaffId()));
                    }
                }
                break;
            }
        }
    }
      
}
