/*
 * LiveData observer for MessageListVM in which kind picks the payload type: 0 handles OptIntEvent
 * and any other value handles StringPair. Each acts only when the payload names the view model's
 * current conversation or its third-party UID.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.eltator.messagecenter2.event.OptIntEvent;
import com.eltator.messagecenter2.viewmodel.MessageListVM;

public final class ConversationObserver3 implements Observer {
    public final MessageListVM viewModel;
    public final int kind;

    public ConversationObserver3(MessageListVM viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        MessageListVM vm = this.viewModel;

        switch(this.kind) {
            case 0:
                OptIntEvent event = (OptIntEvent) value;
                // getClass() throws NullPointerException for a null payload before any field is
                // read; the same holds for pair below.
                event.getClass();
                if (Intrinsics.areEqual(
                        event.getConversationId(),
                        vm.conversationItem.getId()))
                    vm.queryOptIntPermission();
                break;

            default:
                StringPair pair = (StringPair) value;
                pair.getClass();
                if (pair.first.equals(vm.getThirdUid()))
                    vm.conversationItem.setUidCompat(pair.second);
        }
    }
}
