/*
 * Click handler for a ConversationStateDialog. In mode 0 it flips the collected flag, and in any
 * other mode it flips the read flag. It then refreshes the dialog's status views with the new
 * pair, passes the new value to the matching callback when one is set, and calls Y0(false, false).
 */
package unnamed;

import android.view.View;

import com.eltator.messagecenter2.ui.ConversationStateDialog;

public final class DialogToggleClickListener implements View.OnClickListener {
    public final boolean observer;
    public final ConversationStateDialog kind;
    public final int mode;
    public final boolean readState;

    public DialogToggleClickListener(ConversationStateDialog conversationStateDialog, boolean collected, boolean read, int mode) {
        this.mode = mode;
        this.kind = conversationStateDialog;
        this.observer = collected;
        this.readState = read;
    }

    @Override
    public final void onClick(View view) {
        // The flipped value lives only in a local, so the fields keep the state captured at
        // construction and every click on this listener sends the same value.
        int action = this.mode;
        boolean read = this.readState;
        boolean collected = this.observer;
        ConversationStateDialog conversationStateDialog = this.kind;
        switch (action) {
            case 0:
                collected = !collected;
                conversationStateDialog.updateStatusViews(collected, read);
                StateCallback collectCallback = conversationStateDialog.collectCallback;
                if (collectCallback != null) {
                    collectCallback.invoke(Boolean.valueOf(collected));
                }
                conversationStateDialog.Y0(false, false);
                return;
            default:
                read = !read;
                conversationStateDialog.updateStatusViews(collected, read);
                StateCallback readCallback = conversationStateDialog.readCallback;
                if (readCallback != null) {
                    readCallback.invoke(Boolean.valueOf(read));
                }
                conversationStateDialog.Y0(false, false);
                return;
        }
    }
}
