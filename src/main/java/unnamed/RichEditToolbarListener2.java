/*
 * Handles taps on rich editor formatting items shown in a popup. Types 0 to 2 set left, center or
 * right justification, 3 starts a numbered list, and any other value starts a bullet list. Each
 * branch records the choice on richEditView, focuses the editor, runs JavaScript commands in the
 * bound RichEditor and then dismisses the popup.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.eltator.framework.ui.richeditor.databinding.ViewRichEditorBinding;
import com.eltator.framework.ui.richeditor.view.RichEditView;
import com.eltator.framework.ui.richeditor.view.RichEditor;

public final class RichEditToolbarListener2 implements View.OnClickListener {
    /**
     * 0 is left, 1 center, 2 right and 3 numbered list; every other value falls to bullets.
     */
    public final int actionType;
    public final RichEditView richEditView;
    public final ViewRichEditorBinding binding;
    public final PopupWindow popupWindow;

    public RichEditToolbarListener2(RichEditView richEditView, ViewRichEditorBinding viewRichEditorBinding, PopupWindow popupWindow, int i) {
        this.actionType = i;
        this.richEditView = richEditView;
        this.binding = viewRichEditorBinding;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View v) {
        int i = this.actionType;
        PopupWindow popupWindow = this.popupWindow;
        ViewRichEditorBinding viewRichEditorBinding = this.binding;
        RichEditView richEditView = this.richEditView;
        switch (i) {
            case 0:
                int i2 = RichEditView.DEFAULT_FLAGS;
                // Justify actions store the choice in currentType, while the list actions store
                // theirs in lastType.
                richEditView.currentType = RichEditor.Type.JUSTIFYLEFT;
                richEditView.focusEditor();
                viewRichEditorBinding.richEditor.runJs("javascript:RE.setJustifyLeft();");
                // Every branch closes the popup only after its commands have been issued.
                popupWindow.dismiss();
                return;
            case 1:
                int i3 = RichEditView.DEFAULT_FLAGS;
                richEditView.currentType = RichEditor.Type.JUSTIFYCENTER;
                richEditView.focusEditor();
                viewRichEditorBinding.richEditor.runJs("javascript:RE.setJustifyCenter();");
                popupWindow.dismiss();
                return;
            case 2:
                int i4 = RichEditView.DEFAULT_FLAGS;
                richEditView.currentType = RichEditor.Type.JUSTIFYRIGHT;
                richEditView.focusEditor();
                viewRichEditorBinding.richEditor.runJs("javascript:RE.setJustifyRight();");
                popupWindow.dismiss();
                return;
            case 3:
                int i5 = RichEditView.DEFAULT_FLAGS;
                richEditView.lastType = RichEditor.Type.ORDEREDLIST;
                richEditView.focusEditor();
                ViewRichEditorBinding viewRichEditorBinding2 = richEditView.mViewBinding;
                // A null mViewBinding ends the click with an exception after focusEditor has
                // already run, so no script is sent and the popup stays open.
                if (viewRichEditorBinding2 == null) {
                    ObjectUtils.throwUninitializedPropertyAccess("mViewBinding");
                    throw null;
                }
                // For numbered lists the cursor moves to the end first, then left justification
                // and numbering are applied.
                viewRichEditorBinding2.richEditor.runJs("javascript:RE.moveToEnd();");
                viewRichEditorBinding.richEditor.runJs("javascript:RE.setJustifyLeft();");
                viewRichEditorBinding.richEditor.runJs("javascript:RE.setNumbers();");
                popupWindow.dismiss();
                return;
            default:
                int i6 = RichEditView.DEFAULT_FLAGS;
                richEditView.lastType = RichEditor.Type.UNORDEREDLIST;
                richEditView.focusEditor();
                // For bullets, justification comes first, then the cursor move and then
                // setBullets, the reverse of the numbered-list order.
                viewRichEditorBinding.richEditor.runJs("javascript:RE.setJustifyLeft();");
                ViewRichEditorBinding viewRichEditorBinding3 = richEditView.mViewBinding;
                if (viewRichEditorBinding3 == null) {
                    ObjectUtils.throwUninitializedPropertyAccess("mViewBinding");
                    throw null;
                }
                viewRichEditorBinding3.richEditor.runJs("javascript:RE.moveToEnd();");
                viewRichEditorBinding.richEditor.runJs("javascript:RE.setBullets();");
                popupWindow.dismiss();
                return;
        }
    }
}
