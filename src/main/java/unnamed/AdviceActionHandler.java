/*
 * A one-argument callback whose int kind, fixed at construction, decides how the argument is
 * routed to the message list view model for the captured chat. Kinds 0 and 1 and the default case
 * take an advice type and act only on LIB or CHATGPT, ignoring any other type. Kind 2 takes an
 * advice item and sends it as a template reply. Every path returns UnitResult.INSTANCE.
 */
package unnamed;

import com.eltator.messagecenter2.model.AdviceReplyItem;
import com.eltator.messagecenter2.model.AdviceRespDTO;
import com.eltator.messagecenter2.model.MessageChat;
import com.eltator.messagecenter2.vb.message.BaseMsgItemBinder;
import com.eltator.messagecenter2.viewmodel.MessageListVM;

public final class AdviceActionHandler implements SingleArgFunction {
    public final MessageChat chat;
    public final CustomerTextImageMessageDelegate binder;

    /**
     * kind picks the branch in invoke: 0, 1 and 2 have their own cases, and any other value, such
     * as 3, falls to the default case.
     */
    public AdviceActionHandler(CustomerTextImageMessageDelegate customerTextImageMessageDelegate, MessageChat chat, int kind) {
        this.kind = kind;
        this.binder = customerTextImageMessageDelegate;
        this.chat = chat;
    }

    @Override
    public final Object invoke(Object arg) {
        BaseMsgItemBinder binder = this.binder;
        switch (kind) {
            case 0: {
                MessageListVM viewModel = binder.viewModel;
                // arg must be an AdviceType; any other non-null object makes this cast throw
                // ClassCastException. A null arg passes the cast, matches neither branch and
                // changes nothing.
                AdviceReplyItem.AdviceType adviceType = (AdviceReplyItem.AdviceType) arg;
                int defaultType = CustomerTextImageMessageDelegate.defaultType;
                if (adviceType == AdviceReplyItem.AdviceType.LIB) {
                    viewModel.refreshAdvice(chat);
                } else if (adviceType == AdviceReplyItem.AdviceType.CHATGPT) {
                    viewModel.changeToChatGpt(chat);
                }

                return UnitResult.INSTANCE;
            }
            case 1: {
                MessageListVM viewModel = binder.viewModel;
                AdviceReplyItem.AdviceType adviceType = (AdviceReplyItem.AdviceType) arg;
                int defaultType = CustomerTextImageMessageDelegate.defaultType;
                if (adviceType == AdviceReplyItem.AdviceType.LIB) {
                    viewModel.requestAdvice(chat);
                } else if (adviceType == AdviceReplyItem.AdviceType.CHATGPT) {
                    viewModel.changeToChatGpt(chat);
                }

                return UnitResult.INSTANCE;
            }
            case 2: {
                // Kind 2 expects an advice item rather than an advice type, and passes it with the
                // chat to sendTemplateReply.
                AdviceRespDTO.AdviceItemRespDTO adviceItem = (AdviceRespDTO.AdviceItemRespDTO) arg;
                int defaultType = CustomerTextImageMessageDelegate.defaultType;
                binder.viewModel.sendTemplateReply(adviceItem, chat);
                return UnitResult.INSTANCE;
            }
            default: {
                MessageListVM viewModel = binder.viewModel;
                AdviceReplyItem.AdviceType adviceType = (AdviceReplyItem.AdviceType) arg;
                int defaultType = CustomerTextImageMessageDelegate.defaultType;
                if (adviceType == AdviceReplyItem.AdviceType.LIB) {
                    viewModel.toggleChatGptAdvice(chat);
                } else if (adviceType == AdviceReplyItem.AdviceType.CHATGPT) {
                    MessageListVM.toggleAdvice$default(viewModel, chat, 2);
                }

                return UnitResult.INSTANCE;
            }
        }
    }
    public final int kind;
}
