/*
 * Handles a click on a sent-message item, with the `kind` field choosing what happens. Kind 0 acts
 * only on a failed send (status -1). It shows the send error dialog when `isFbInvalid` or
 * `isTelegramInvalid` accepts the error code, and otherwise may ask to resend, depending on the
 * conversation mode. Kind 1 always shows the send error dialog. Any other kind asks to resend only
 * in advice mode. Every path reads its view model from `binder` and passes the clicked view's
 * context to the view-model call.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.eltator.messagecenter2.model.MessageChat;
import com.eltator.messagecenter2.model.MessageType;
import com.eltator.messagecenter2.model.MsgSendErrCodeKt;
import com.eltator.messagecenter2.vb.message.BaseMsgItemBinder;
import com.eltator.messagecenter2.vb.message.SendMsgItemBinder;
import com.eltator.messagecenter2.viewmodel.MessageListVM;

public final class MessageClickListener implements View.OnClickListener
{
    /**
     * Chooses the branch in `onClick`: 0 for full failed-send handling, 1 for the error dialog
     * only, and any other value for advice-mode resend only.
     */
    public final int kind;
    public final MessageChat chat;
    public final SendMsgItemBinder binder;
    
    /**
     * The two-argument form fixes `kind` at 1, so clicks only show the send error dialog.
     */
    public MessageClickListener(final SendMsgItemBinder binder, final MessageChat chat) {
        this.kind = 1;
        this.binder = binder;
        this.chat = chat;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final BaseMsgItemBinder binder = this.binder;
                final MessageChat chat = this.chat;
                final MessageListVM viewModel = binder.getViewModel();
                final kotlin.Lazy<Float> lazyFloat = SendMsgItemBinder.Companion.getFixedWidth();
                // Only a send status of -1 leads anywhere; any other status reaches the return
                // with no effect.
                if (chat.getSendStatus() == -1) {
                    // When either check accepts the error code, the resend block is skipped and
                    // control reaches `showSendErrorDialog` below.
                    if (!MsgSendErrCodeKt.isFbInvalid(chat.getSendErrorCode()) && !MsgSendErrCodeKt.isTelegramInvalid(chat.getSendErrorCode())) {
                        // Resend needs a ready conversation. In search mode only local non-audio
                        // messages qualify. In advice mode, remote messages also qualify if their
                        // error code is not resend-unsupported. Audio messages never get a resend
                        // prompt.
                        if (viewModel.getConversationVM().isReady()) {
                            if (viewModel.getConversationVM().isSearchMode()) {
                                if (chat.isLocal() && !ObjectUtils.areEqual(chat.getMessageType(), MessageType.AUDIO.INSTANCE)) {
                                    final Context context = view.getContext();
                                    context.getClass();
                                    viewModel.confirmResend(chat, context);
                                }
                            }
                            else if (viewModel.getConversationVM().isAdviceMode() && (chat.isLocal() || !MsgSendErrCodeKt.isResendUnsupported(chat.getSendErrorCode())) && !ObjectUtils.areEqual(chat.getMessageType(), MessageType.AUDIO.INSTANCE)) {
                                final Context context2 = view.getContext();
                                context2.getClass();
                                viewModel.confirmResend(chat, context2);
                            }
                        }
                        // This return keeps codes rejected by both invalid checks out of the error
                        // dialog, even when no resend prompt was shown.
                        return;
                    }
                    final Context context3 = view.getContext();
                    context3.getClass();
                    viewModel.getClass();
                    viewModel.showSendErrorDialog(chat, context3);
                }
                return;
            }
            case 1: {
                final BaseMsgItemBinder binder2 = this.binder;
                final MessageChat chat2 = this.chat;
                final kotlin.Lazy<Float> lazyFloat = SendMsgItemBinder.Companion.getFixedWidth();
                final MessageListVM viewModel2 = binder2.getViewModel();
                final Context context4 = view.getContext();
                context4.getClass();
                viewModel2.getClass();
                viewModel2.showSendErrorDialog(chat2, context4);
                return;
            }
            default: {
                final BaseMsgItemBinder binder3 = this.binder;
                final MessageChat chat3 = this.chat;
                final kotlin.Lazy<Float> lazyFloat = SendMsgItemBinder.Companion.getFixedWidth();
                // Same advice-mode rule as kind 0, but without the search-mode case and without
                // the error dialog for invalid codes.
                if (chat3.getSendStatus() == -1) {
                    final MessageListVM viewModel3 = binder3.getViewModel();
                    if (viewModel3.getConversationVM().isReady() && viewModel3.getConversationVM().isAdviceMode() && (chat3.isLocal() || !MsgSendErrCodeKt.isResendUnsupported(chat3.getSendErrorCode())) && !ObjectUtils.areEqual(chat3.getMessageType(), MessageType.AUDIO.INSTANCE)) {
                        final Context context5 = view.getContext();
                        context5.getClass();
                        viewModel3.confirmResend(chat3, context5);
                    }
                }
                return;
            }
        }
    }
    
    /**
     * Lets the caller pick the branch directly; values other than 0 and 1 select the
     * advice-mode-only resend branch.
     */
    public MessageClickListener(final MessageChat chat, final SendMsgItemBinder binder, final int kind) {
        this.kind = kind;
        this.chat = chat;
        this.binder = binder;
    }
}
