/*
 * One Function1 serves three observers of a product catalog dialog, and caseId selects which one.
 * Case 0 refreshes the catalog adapter. Case 1 maps a view-state number onto the state layout and
 * onto the close and manage links. Any other value takes the argument as a tapped position, passes
 * the matching Catalog to the dialog's callback, and dismisses the dialog. Every branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.messagecenter2.databinding.Mc2MessageDialogProductCatelogBinding;
import com.eltator.messagecenter2.ui.ConversationProductCatalogDialog;
import com.eltator.messagecenter2.viewmodel.ConversationProductCatalogVM;

public final class ConversationCatalogObserver implements Function1 {
    /**
     * Values other than 0 and 1 all take the default branch in invoke.
     */
    public final int caseId;
    public final ConversationProductCatalogDialog dialog;

    public ConversationCatalogObserver(ConversationProductCatalogDialog conversationProductCatalogDialog, int i) {
        this.caseId = i;
        this.dialog = conversationProductCatalogDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        ConversationProductCatalogDialog conversationProductCatalogDialog = this.dialog;
        switch (this.caseId) {
            // The argument is a NotifyRvRefresh, which is applied to the dialog's catalog adapter.
            case 0:
                ((NotifyRvRefresh) obj).notifyAdapter(conversationProductCatalogDialog.getCatalogAdapter());
                return Unit.INSTANCE;
            case 1:
                Integer num = (Integer) obj;
                // The layout always gets the new state before the links are adjusted. States other
                // than 0, 1 and 2 change only the layout and leave the links as they were.
                SimpleStateLayout simpleStateLayout = ((Mc2MessageDialogProductCatelogBinding) conversationProductCatalogDialog.getBinding()).ssl;
                simpleStateLayout.setViewState(num.intValue());
                // State 0 shows the close and manage links.
                if (num.intValue() == 0) {
                    View closeView = ((Mc2MessageDialogProductCatelogBinding) conversationProductCatalogDialog.getBinding()).tvClose;
                    closeView.setVisibility(View.VISIBLE);
                    View managerView = ((Mc2MessageDialogProductCatelogBinding) conversationProductCatalogDialog.getBinding()).tvManagerCatelog;
                    managerView.setVisibility(View.VISIBLE);
                } else {
                    // State 2 hides both links and fills in the empty view. Each
                    // child is looked up by id and may be absent, so every lookup is null-checked.
                    if (num.intValue() == 2) {
                        View managerView = ((Mc2MessageDialogProductCatelogBinding) conversationProductCatalogDialog.getBinding()).tvManagerCatelog;
                        managerView.setVisibility(View.GONE);
                        View closeView = ((Mc2MessageDialogProductCatelogBinding) conversationProductCatalogDialog.getBinding()).tvClose;
                        closeView.setVisibility(View.GONE);
                        // The create button gets the new-catalog label and a ClickDispatcher3
                        // built with 18, the dialog and the button itself.
                        Button button = (Button) simpleStateLayout.findViewById(com.eltator.admin.R.id.btn_create);
                        if (button != null) {
                            button.setText(conversationProductCatalogDialog.getString(com.eltator.admin.R.string.app_mc_catalog_manage_new));
                            button.setOnClickListener(new ClickDispatcher3(18, conversationProductCatalogDialog, button));
                        }
                        // The empty view's image and message are set after the button. Each one is
                        // set only if its view exists in the current state layout.
                        ImageView imageView = (ImageView) simpleStateLayout.findViewById(com.eltator.admin.R.id.mc_iv_image);
                        if (imageView != null) {
                            imageView.setImageResource(com.eltator.admin.R.drawable.mc2_message_ic_empty);
                        }
                        TextView textView = (TextView) simpleStateLayout.findViewById(com.eltator.admin.R.id.mc_tv_msg);
                        if (textView != null) {
                            textView.setText(conversationProductCatalogDialog.getString(com.eltator.admin.R.string.app_mc_catalog_manage_no));
                        }
                    } else {
                        // State 1 hides both links, shows the retry control, and hides the tip.
                        if (num.intValue() == 1) {
                            View managerView = ((Mc2MessageDialogProductCatelogBinding) conversationProductCatalogDialog.getBinding()).tvManagerCatelog;
                            managerView.setVisibility(View.GONE);
                            View closeView = ((Mc2MessageDialogProductCatelogBinding) conversationProductCatalogDialog.getBinding()).tvClose;
                            closeView.setVisibility(View.GONE);
                            TextView retryView = (TextView) simpleStateLayout.findViewById(com.eltator.admin.R.id.btn_retry);
                            if (retryView != null) {
                                retryView.setVisibility(View.VISIBLE);
                                retryView.setText(conversationProductCatalogDialog.getString(com.eltator.admin.R.string.Common_RefreshAndTryAgain));
                                // Each tap calls loadData on the dialog's view model.
                                // setOnClickListener replaces any earlier listener, so receiving
                                // state 1 again does not stack handlers.
                                retryView.setOnClickListener(v -> ((ConversationProductCatalogVM) conversationProductCatalogDialog.getViewModel()).loadData());
                            }
                            View tipView = (TextView) simpleStateLayout.findViewById(com.eltator.admin.R.id.tv_tip);
                            if (tipView != null) {
                                tipView.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // The argument is unboxed here, so it must be a non-null Integer.
                int position = (Integer) obj;
                // Positions outside items are ignored. dismiss() still runs for every position.
                if (position >= 0 && position < ((ConversationProductCatalogVM) conversationProductCatalogDialog.getViewModel()).getProducts().size()) {
                    // Example: with three products, position 2 passes the third item to
                    // getCatalogArgs(). The item is cast to Catalog, so the product list must hold
                    // Catalog objects.
                    conversationProductCatalogDialog.getCatalogArgs().invoke((com.eltator.messagecenter2.model.Catalog) ((ConversationProductCatalogVM) conversationProductCatalogDialog.getViewModel()).getProducts().get(position));
                }
                conversationProductCatalogDialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
