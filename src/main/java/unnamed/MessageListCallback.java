/*
 * Turns message-list events into calls on MessageListVM, with mode choosing the action. Modes 0
 * and 1 convert an error code string to a MsgSendErrCode and pass it to the conversation view
 * model, 2 jumps to the first new message, and 3 and the default handle failed page loads by
 * logging and setting the has-previous or has-next flag to TRUE. Every branch returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import com.eltator.messagecenter2.model.MsgSendErrCode;
import com.eltator.messagecenter2.viewmodel.MessageListVM;

public final class MessageListCallback implements UnaryFunction {
    public final int mode;
    public final MessageListVM viewModel;

    public MessageListCallback(MessageListVM messageListVM, int mode) {
        this.mode = mode;
        this.viewModel = messageListVM;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        MessageListVM messageListVM = this.viewModel;
        switch (mode) {
            case 0:
                // Modes 0 and 1 do the same work; obj must be a String or the cast throws
                // ClassCastException.
                messageListVM.getConversationVM().handleSendError(MsgSendErrCode.Companion.fromCode((String) obj), true);
                return UnitValue.INSTANCE;
            case 1:
                messageListVM.getConversationVM().handleSendError(MsgSendErrCode.Companion.fromCode((String) obj), true);
                return UnitValue.INSTANCE;
            case 2:
                messageListVM.loadFirstNewMessageAndJump();
                return UnitValue.INSTANCE;
            case 3:
                // A null throwable is treated as no failure, so nothing is logged or changed.
                Throwable throwable = (Throwable) obj;
                if (throwable != null) {
                    AppLogger.instance.error(throwable);
                    messageListVM.getHasPreviousLiveData().setValue(Boolean.TRUE);
                }
                return UnitValue.INSTANCE;
            default:
                Throwable error = (Throwable) obj;
                // Unlike mode 3 there is no null check: the throwable is logged and the next-page
                // flag is set to TRUE regardless.
                AppLogger.instance.error(error);
                messageListVM.getHasNextLiveData().setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
        }
    }
}
