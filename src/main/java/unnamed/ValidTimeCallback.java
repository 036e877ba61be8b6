/*
 * Actions for the conversation valid-time screen, chosen by kind. Both branches block sending on
 * the ConversationVM and then refresh its input state. Any kind other than 0 also republishes the
 * view model's current limit value through its LiveData before that refresh.
 */
package unnamed;

import com.eltator.messagecenter2.ui.ConversationValidTimeFragment;
import com.eltator.messagecenter2.viewmodel.ConversationVM;
import kotlin.Unit;

public final class ValidTimeCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final ConversationValidTimeFragment fragment;

    public ValidTimeCallback(ConversationValidTimeFragment conversationValidTimeFragment, int i) {
        this.kind = i;
        this.fragment = conversationValidTimeFragment;
    }

    @Override
    public final kotlin.Unit invoke() {
        int i = this.kind;
        ConversationValidTimeFragment conversationValidTimeFragment = this.fragment;
        switch (i) {
            case 0:
                conversationValidTimeFragment.getConversationVM().setSendBlocked(true);
                // The refresh comes last in both branches, after the block flag and, in the
                // default branch, the limit value are set.
                conversationValidTimeFragment.getConversationVM().refreshInputState();
                return Unit.INSTANCE;
            default:
                conversationValidTimeFragment.getConversationVM().setSendBlocked(true);
                ConversationVM conversationVM = conversationValidTimeFragment.getConversationVM();
                // postValue hands the value to the main thread asynchronously, so observers may
                // see it only after refreshInputState has run.
                conversationVM.getZaloLimitLive().postValue(conversationVM.getZaloLimit());
                conversationValidTimeFragment.getConversationVM().refreshInputState();
                return Unit.INSTANCE;
        }
    }
}
