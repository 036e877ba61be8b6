/*
 * Handles a click in the discount activity's more-actions dialog by opening a confirmation dialog
 * for delete, disable or activate, chosen by kind, and then dismissing the more-actions dialog.
 * Each branch builds its text from the activity's default name and wires a
 * DiscountActConfirmAction that carries the dialog and an action code. It then shows the
 * confirmation on the host activity's fragment manager.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.eltator.admin.R;
import com.eltator.common.ui.ConfirmDialog;
import com.eltator.discount.http.model.DiscountDetailInfo;
import com.eltator.discount.ui.detail.DiscountMoreActDialog;

public final class DiscountMoreActClickListener2 implements View.OnClickListener {
    /**
     * 0 opens the delete confirmation, 1 the disable confirmation, and any other value the
     * activation confirmation.
     */
    public final int kind;
    public final DiscountDetailInfo info;
    public final DiscountMoreActDialog dialog;

    public DiscountMoreActClickListener2(DiscountDetailInfo info, DiscountMoreActDialog dialog, int kind) {
        this.kind = kind;
        this.info = info;
        this.dialog = dialog;
    }

    /**
     * Only opens the confirmation; the action itself is left to the callback set with
     * setOnConfirm.
     */
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        DiscountMoreActDialog dialog = this.dialog;
        DiscountDetailInfo info = this.info;
        switch (kind) {
            case 0:
                {
                    // Delete confirmation
                    Context context = AppContext.get();
                    String activityName;
                    // A null info or a null name falls back to an empty string, so the format
                    // argument is never null.
                    if (info == null || (activityName = info.getDefaultActivityName()) == null) {
                        activityName = "";
                    }
                    // The name fills the title's format argument; the fixed explanatory text comes
                    // from a separate string.
                    String title = context.getString(R.string.customer_detail_more_act_delete_confirm_title,
                            activityName);
                    String content = DimensionUtils.getString(R.string.customer_detail_more_act_delete_confirm);
                    // Delete passes code 2, disable 1 and activate 0, so the code passed on
                    // differs from this listener's kind.
                    DiscountActConfirmAction action = new DiscountActConfirmAction(dialog, 2);
                    ConfirmDialog confirmDialog = new ConfirmDialog();
                    Bundle bundle = new Bundle();
                    // The title goes into the arguments only when non-null; content is always set.
                    if (title != null) {
                        bundle.putString("title", title);
                    }
                    bundle.putString("content", content);
                    confirmDialog.setArguments(bundle);
                    confirmDialog.setOnConfirm(action);
                    confirmDialog.setConfirmText(AppContext.get().getString(R.string.appLive_bg_cancel_confirm_confirm));
                    // Only the delete branch sets a custom confirm-button colour.
                    confirmDialog.setConfirmTextColor(android.graphics.Color.parseColor("#F86140"));
                    // requireActivity throws IllegalStateException if the more-actions dialog is
                    // not attached to an activity.
                    confirmDialog.show(dialog.requireActivity().getSupportFragmentManager(), "");
                    // X0 runs only after e1 has used dialog.requireActivity(), so the confirm dialog is shown
                    // first.
                    dialog.dismiss();
                    return;
                }
            case 1:
                {
                    // Disable confirmation
                    Context context = AppContext.get();
                    String activityName;
                    if (info == null || (activityName = info.getDefaultActivityName()) == null) {
                        activityName = "";
                    }
                    String title = context.getString(R.string.customer_detail_more_act_disable_confirm_title,
                            activityName);
                    String content = DimensionUtils.getString(R.string.customer_detail_more_act_disable_confirm);
                    DiscountActConfirmAction action = new DiscountActConfirmAction(dialog, 1);
                    ConfirmDialog confirmDialog = new ConfirmDialog();
                    Bundle bundle = new Bundle();
                    if (title != null) {
                        bundle.putString("title", title);
                    }
                    bundle.putString("content", content);
                    confirmDialog.setArguments(bundle);
                    confirmDialog.setOnConfirm(action);
                    confirmDialog.setConfirmText(AppContext.get().getString(R.string.appLive_bg_cancel_confirm_confirm));
                    confirmDialog.show(dialog.requireActivity().getSupportFragmentManager(), "");
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    // Activation confirmation
                    Context context = AppContext.get();
                    String activityName;
                    if (info == null || (activityName = info.getDefaultActivityName()) == null) {
                        activityName = "";
                    }
                    // Activation uses the name-filled string as the content and sets no title.
                    String content = context.getString(R.string.auto_discount_act_active_title, activityName);
                    DiscountActConfirmAction action = new DiscountActConfirmAction(dialog, 0);
                    ConfirmDialog confirmDialog = new ConfirmDialog();
                    // Stores the content through FragmentArgs instead of a Bundle built here; the
                    // confirm colour is left unchanged.
                    FragmentArgs.putString("content", content, confirmDialog);
                    confirmDialog.setOnConfirm(action);
                    confirmDialog.setConfirmText(AppContext.get().getString(R.string.appLive_bg_cancel_confirm_confirm));
                    confirmDialog.show(dialog.requireActivity().getSupportFragmentManager(), "");
                    dialog.dismiss();
                    return;
                }
        }
    }
}
