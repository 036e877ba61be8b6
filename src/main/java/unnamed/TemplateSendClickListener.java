/*
 * Handles clicks in the template-send dialog, choosing the action from the type fixed at
 * construction. The send path reads the selected template from the dialog's view model, and the
 * conversation id and nickname from the conversation view model. It then calls sendTemplate with
 * null strings replaced by empty ones.
 */
package unnamed;

import android.view.View;

import com.eltator.messagecenter2.dialog.McTempleSendDialog;
import com.eltator.messagecenter2.model.MessageTemplateRespDTO;
import com.eltator.messagecenter2.viewmodel.ConversationVM;
import com.eltator.messagecenter2.viewmodel.McTemplateSendVM;

/**
 * Type 0 sends the template. Type 1 and every other type call dismiss().
 */
public final class TemplateSendClickListener implements View.OnClickListener {
    public final int type;
    public final McTempleSendDialog dialog;

    public TemplateSendClickListener(McTempleSendDialog mcTempleSendDialog, int i) {
        this.type = i;
        this.dialog = mcTempleSendDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ConversationVM conversationVM = this.dialog.getConversationViewModel();
                MessageTemplateRespDTO messageTemplateRespDTO = this.dialog.getViewModel().getTemplate();
                // With no template selected, the click does nothing and the dialog stays open.
                if (messageTemplateRespDTO != null) {
                    McTemplateSendVM viewModel = this.dialog.getViewModel();
                    String conversationId = conversationVM.getConversationId();
                    String templateName = messageTemplateRespDTO.getName();
                    // A missing name becomes "" so sendTemplate never receives null here. For
                    // example, a template named "welcome" with a null language is sent as (id,
                    // "welcome", "", nickname).
                    if (templateName == null) {
                        templateName = "";
                    }
                    String languageCode = messageTemplateRespDTO.getLanguage();
                    String languageCode2 = languageCode != null ? languageCode : "";
                    // A LiveData value is null until it is set, so the nickname falls back to ""
                    // as well.
                    String value = conversationVM.getNicknameLive().getValue();
                    viewModel.sendTemplate(conversationId, templateName, languageCode2, value != null ? value : "");
                    return;
                }
                return;
            case 1:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
