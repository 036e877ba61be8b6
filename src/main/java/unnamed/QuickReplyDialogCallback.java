/*
 * Implements Kotlin Function1 callbacks for the quick-reply create or edit dialog, with the
 * variant picking the behaviour. One variant fills the editor from a Reply, one shows or hides the
 * loading indicator, and one reopens the matching list dialog and closes this one after a
 * successful save. Every branch returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.Context;

import com.eltator.messagecenter2.databinding.Mc2DialogQuickReplyCreateOrEditBinding;
import com.eltator.messagecenter2.dialog.QuickReplyCreteOrEditDialog;
import com.eltator.messagecenter2.dialog.QuickReplyManageDialog;
import com.eltator.messagecenter2.dialog.QuickReplySelectDialog;
import com.eltator.messagecenter2.reply.bean.Reply;

public final class QuickReplyDialogCallback implements Function1 {
    public final int variant;
    public final QuickReplyCreteOrEditDialog dialog;

    public QuickReplyDialogCallback(QuickReplyCreteOrEditDialog quickReplyCreteOrEditDialog, int i) {
        this.variant = i;
        this.dialog = quickReplyCreteOrEditDialog;
    }

    // variant 0: fill the editor from a reply, 1: loading state, else: reopen the list after saving
    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        QuickReplyCreteOrEditDialog quickReplyCreteOrEditDialog = this.dialog;
        switch (i) {
            case 0:
                Reply reply = (Reply) obj;
                Mc2DialogQuickReplyCreateOrEditBinding binding = quickReplyCreteOrEditDialog.getBinding();
                binding.etTitle.setText(reply.getTitle());
                binding.etContent.setText(reply.getContent());
                // Both tasks are posted so they run after the new text has been applied to the
                // fields.
                binding.etTitle.post(new QuickReplyBindingTask(binding, 0));
                binding.etContent.post(new QuickReplyBindingTask(binding, 1));
                quickReplyCreteOrEditDialog.getBinding().topState.setSelected(reply.isTop());
                // Called last, so it sees the filled title, content and top state.
                quickReplyCreteOrEditDialog.updateViews();
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                // A null message hides the loader; any non-null string, even an empty one, shows
                // it with that text.
                if (str == null) {
                    quickReplyCreteOrEditDialog.getLoadingHelper().hideLoading();
                } else {
                    quickReplyCreteOrEditDialog.getLoadingHelper().showLoading(str);
                }
                return Unit.INSTANCE;
            default:
                // A false result does nothing and leaves the dialog open.
                if (((Boolean) obj).booleanValue()) {
                    Context e0 = quickReplyCreteOrEditDialog.getContext();
                    // When there is no context, no list dialog opens, but the dialog is still
                    // dismissed.
                    if (e0 != null) {
                        // fromSelectList decides which list dialog the user returns to.
                        if (quickReplyCreteOrEditDialog.fromSelectList) {
                            new QuickReplySelectDialog().showFromContext(e0);
                        } else {
                            new QuickReplyManageDialog().showFromContext(e0);
                        }
                    }
                    quickReplyCreteOrEditDialog.dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
