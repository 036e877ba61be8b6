/*
 * Click handler that flips a conversation's collected state in InboxConversationCollectDialog,
 * reports the new state to an optional callback and closes the dialog.
 */
package unnamed;

import android.view.View;

import com.eltator.messagecenter2.inbox.dialog.InboxConversationCollectDialog;

public final class InboxCollectToggleListener implements View.OnClickListener {

    public final InboxConversationCollectDialog dialog;

    /**
     * Fixed when the listener is made, so every click sends its inverse: false always sends true.
     */
    public final boolean collected;

    public InboxCollectToggleListener(InboxConversationCollectDialog dialog, boolean collected) {
        this.dialog = dialog;
        this.collected = collected;
    }

    @Override
    public final void onClick(View view) {
        boolean newState = !this.collected;
        InboxConversationCollectDialog dialog = this.dialog;
        dialog.updateCollectState(newState);
        kotlin.jvm.functions.Function1<Boolean, Object> collectCallback = dialog.getCollectCallback();
        if (collectCallback != null) {
            collectCallback.invoke(newState);
        }
        dialog.dismiss();
    }
}
