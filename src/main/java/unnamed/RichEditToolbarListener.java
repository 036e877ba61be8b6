/*
 * Click listener for the toolbar of a rich text editor, with its behavior chosen by the kind
 * passed to either constructor. Kinds 0 to 2 flip the clicked button's selected state, focus the
 * editor, and send a bold, italic or underline script to the editor. Kind 3 opens the justify
 * popup, and every other kind opens the ordered-list popup. Each popup opens above its toolbar
 * background. Each option icon gets 8 dp of padding, and the option lists and the view's current
 * or last type go to updateSelectedViews.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;

import com.eltator.framework.ui.richeditor.databinding.LayoutJustifyPopupBinding;
import com.eltator.framework.ui.richeditor.databinding.LayoutOrderlistPopupBinding;
import com.eltator.framework.ui.richeditor.databinding.ViewRichEditorBinding;
import com.eltator.framework.ui.richeditor.view.RichEditView;
import com.eltator.framework.ui.richeditor.view.RichEditor;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RichEditToolbarListener implements View.OnClickListener {
    /**
     * 0 bold, 1 italic, 2 underline, 3 justify popup; any other value opens the list popup.
     */
    public final int kind;
    /**
     * Supplies the toolbar views that are marked selected. The popup anchors are read from the
     * view's mViewBinding instead.
     */
    public final ViewRichEditorBinding binding;
    public final RichEditView view;

    public RichEditToolbarListener(ViewRichEditorBinding viewRichEditorBinding, RichEditView richEditView, int i) {
        this.kind = i;
        this.binding = viewRichEditorBinding;
        this.view = richEditView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        RichEditView richEditView = this.view;
        ViewRichEditorBinding viewRichEditorBinding = this.binding;
        switch (i) {
            case 0:
                // The flag is raised first, so it is already set before focusing and running the
                // command. The three style branches differ only in the script they send.
                richEditView.isIgnoreTextChange = true;
                // Toggles the button's own state without reading the editor's formatting, so
                // repeated clicks alternate on and off.
                view.setSelected(!view.isSelected());
                richEditView.focusEditor();
                viewRichEditorBinding.richEditor.runJs("javascript:RE.setBold();");
                return;
            case 1:
                richEditView.isIgnoreTextChange = true;
                view.setSelected(!view.isSelected());
                richEditView.focusEditor();
                viewRichEditorBinding.richEditor.runJs("javascript:RE.setItalic();");
                return;
            case 2:
                richEditView.isIgnoreTextChange = true;
                view.setSelected(!view.isSelected());
                richEditView.focusEditor();
                viewRichEditorBinding.richEditor.runJs("javascript:RE.setUnderline();");
                return;
            case 3:
                int i2 = RichEditView.DEFAULT_FLAGS;
                // Both the background and the unfold arrow of the justify control are marked
                // selected as the popup opens. This branch never clears them.
                viewRichEditorBinding.justifyBg.setSelected(true);
                viewRichEditorBinding.imJustifyUnfold.setSelected(true);
                PopupWindow popupWindow = richEditView.justifyPopup;
                // A null justifyPopup means the property was never set. The Kotlin helper throws
                // UninitializedPropertyAccessException naming justifyPopupWindow, so the throw
                // null after it is not reached.
                if (popupWindow == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("justifyPopupWindow");
                    throw null;
                }
                // The anchor is the justify background from the view's own mViewBinding, not from
                // the listener's binding field.
                ViewRichEditorBinding viewRichEditorBinding2 = richEditView.mViewBinding;
                if (viewRichEditorBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                    throw null;
                }
                View view2 = viewRichEditorBinding2.justifyBg;
                view2.getClass();
                richEditView.showPopupAbove(popupWindow, view2);
                LayoutJustifyPopupBinding layoutJustifyPopupBinding = richEditView.justifyPopupBinding;
                if (layoutJustifyPopupBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("justifyPopupBinding");
                    throw null;
                }
                AppCompatImageView appCompatImageView = layoutJustifyPopupBinding.imJustifyLeft;
                // The same DpExtKt.dp(8) amount is applied to each of the three justify icons.
                ViewPaddingKt.applyPadding(DpExtKt.dp(8), appCompatImageView);
                // The popup binding is read again and null-checked before each use instead of
                // being held in one local.
                LayoutJustifyPopupBinding layoutJustifyPopupBinding2 = richEditView.justifyPopupBinding;
                if (layoutJustifyPopupBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("justifyPopupBinding");
                    throw null;
                }
                AppCompatImageView appCompatImageView2 = layoutJustifyPopupBinding2.imJustifyCenter;
                ViewPaddingKt.applyPadding(DpExtKt.dp(8), appCompatImageView2);
                LayoutJustifyPopupBinding layoutJustifyPopupBinding3 = richEditView.justifyPopupBinding;
                if (layoutJustifyPopupBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("justifyPopupBinding");
                    throw null;
                }
                AppCompatImageView appCompatImageView3 = layoutJustifyPopupBinding3.imJustifyRight;
                ViewPaddingKt.applyPadding(DpExtKt.dp(8), appCompatImageView3);
                LayoutJustifyPopupBinding layoutJustifyPopupBinding4 = richEditView.justifyPopupBinding;
                if (layoutJustifyPopupBinding4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("justifyPopupBinding");
                    throw null;
                }
                // The icon list and the type list line up by position. Left pairs with
                // JUSTIFYLEFT, center with JUSTIFYCENTER, and right with JUSTIFYRIGHT.
                // updateSelectedViews receives both lists along with currentType.
                List listOf = CollectionsKt.listOf((Object[]) new AppCompatImageView[]{layoutJustifyPopupBinding4.imJustifyLeft, layoutJustifyPopupBinding4.imJustifyCenter, layoutJustifyPopupBinding4.imJustifyRight});
                List listOf2 = CollectionsKt.listOf((Object[]) new RichEditor.Type[]{RichEditor.Type.JUSTIFYLEFT, RichEditor.Type.JUSTIFYCENTER, RichEditor.Type.JUSTIFYRIGHT});
                RichEditor.Type type = richEditView.currentType;
                RichEditView.updateSelectedViews(listOf, listOf2, type);
                return;
            default:
                // Mirrors kind 3 for the list control, with two options instead of three.
                int i3 = RichEditView.DEFAULT_FLAGS;
                // The list background and unfold arrow are marked selected, just as the justify
                // ones are in kind 3.
                viewRichEditorBinding.orderListBg.setSelected(true);
                viewRichEditorBinding.imOrderListUnfold.setSelected(true);
                // A null orderListPopup throws UninitializedPropertyAccessException naming
                // orderListPopupWindow.
                PopupWindow popupWindow2 = richEditView.orderListPopup;
                if (popupWindow2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("orderListPopupWindow");
                    throw null;
                }
                ViewRichEditorBinding viewRichEditorBinding3 = richEditView.mViewBinding;
                if (viewRichEditorBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                    throw null;
                }
                // The popup is anchored to the list background from the view's mViewBinding.
                View view3 = viewRichEditorBinding3.orderListBg;
                view3.getClass();
                richEditView.showPopupAbove(popupWindow2, view3);
                LayoutOrderlistPopupBinding layoutOrderlistPopupBinding = richEditView.orderListPopupBinding;
                if (layoutOrderlistPopupBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("orderListPopupBinding");
                    throw null;
                }
                AppCompatImageView appCompatImageView4 = layoutOrderlistPopupBinding.imOrderListNumber;
                ViewPaddingKt.applyPadding(DpExtKt.dp(8), appCompatImageView4);
                LayoutOrderlistPopupBinding layoutOrderlistPopupBinding2 = richEditView.orderListPopupBinding;
                if (layoutOrderlistPopupBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("orderListPopupBinding");
                    throw null;
                }
                AppCompatImageView appCompatImageView5 = layoutOrderlistPopupBinding2.imOrderListPoint;
                ViewPaddingKt.applyPadding(DpExtKt.dp(8), appCompatImageView5);
                LayoutOrderlistPopupBinding layoutOrderlistPopupBinding3 = richEditView.orderListPopupBinding;
                if (layoutOrderlistPopupBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("orderListPopupBinding");
                    throw null;
                }
                // Two parallel lists: the number icon pairs with ORDEREDLIST and the point icon
                // with UNORDEREDLIST.
                List listOf3 = CollectionsKt.listOf((Object[]) new AppCompatImageView[]{layoutOrderlistPopupBinding3.imOrderListNumber, layoutOrderlistPopupBinding3.imOrderListPoint});
                List listOf4 = CollectionsKt.listOf((Object[]) new RichEditor.Type[]{RichEditor.Type.ORDEREDLIST, RichEditor.Type.UNORDEREDLIST});
                // Passes lastType here, while the justify branch passes currentType.
                RichEditor.Type type2 = richEditView.lastType;
                RichEditView.updateSelectedViews(listOf3, listOf4, type2);
                return;
        }
    }

    /**
     * Takes the view and binding in reverse order but sets the same three fields the same way as
     * the other constructor.
     */
    public RichEditToolbarListener(RichEditView richEditView, ViewRichEditorBinding viewRichEditorBinding, int i) {
        this.kind = i;
        this.view = richEditView;
        this.binding = viewRichEditorBinding;
    }
}
