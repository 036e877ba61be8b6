/*
 * Reacts to a failed advice reply as a Kotlin one-argument function: the argument is cast to
 * Throwable and the kind value picks the reaction. Kinds 0 and 1 both hand the throwable, item and
 * chat to the view model's handleAdviceError. Any other kind, including the 2 that the
 * three-argument constructor fixes, marks the item FAIL itself and asks the view model to refresh
 * the chat. Every branch returns Unit.INSTANCE, as a Kotlin function returning Unit must.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.eltator.messagecenter2.model.AdviceReplyItem;
import com.eltator.messagecenter2.model.MessageChat;
import com.eltator.messagecenter2.viewmodel.MessageListVM;

public final class AdviceReplyErrorHandler implements Function1 {
    public final AdviceReplyItem item;
    /**
     * Selects the branch in invoke; only 0 and 1 have their own cases, and every other value takes
     * the default.
     */
    public final int kind;
    public final MessageChat chat;
    public final MessageListVM viewModel;

    /**
     * Three-argument form with kind fixed at 2, so invoke always takes the mark-as-FAIL path.
     */
    public AdviceReplyErrorHandler(AdviceReplyItem adviceReplyItem, MessageListVM messageListVM, MessageChat messageChat) {
        this.kind = 2;
        this.item = adviceReplyItem;
        this.viewModel = messageListVM;
        this.chat = messageChat;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        MessageChat messageChat = this.chat;
        MessageListVM messageListVM = this.viewModel;
        AdviceReplyItem adviceReplyItem = this.item;
        // An argument that is not a Throwable fails here with ClassCastException, before any
        // branch runs.
        Throwable throwable = (Throwable) obj;
        switch (i) {
            case 0:
                messageListVM.handleAdviceError(throwable, adviceReplyItem, messageChat);
                return Unit.INSTANCE;
            case 1:
                messageListVM.handleAdviceError(throwable, adviceReplyItem, messageChat);
                return Unit.INSTANCE;
            default:
                // The status is set before notifyChatChanged so that the refresh already sees
                // FAIL.
                adviceReplyItem.setStatus(AdviceReplyItem.Status.FAIL);
                messageListVM.notifyChatChanged(messageChat);
                return Unit.INSTANCE;
        }
    }

    public AdviceReplyErrorHandler(MessageListVM messageListVM, AdviceReplyItem adviceReplyItem, MessageChat messageChat, int i) {
        this.kind = i;
        this.viewModel = messageListVM;
        this.item = adviceReplyItem;
        this.chat = messageChat;
    }
}
