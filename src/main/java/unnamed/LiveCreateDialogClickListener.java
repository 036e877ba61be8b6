/*
 * Handles two clicks for a LiveCreateSelectFragment, with kind choosing between them. Kind 0
 * finishes the hosting activity. Any other kind checks the entered state: with an empty title, no
 * connectible argument and LiveCreateSettingManager enabled, it shows a ConfirmDialog whose
 * confirm action is built from the fragment. Otherwise it finishes the fragment's activity and
 * also the top activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.eltator.admin.R;
import com.eltator.admin.live.create.LiveCreateSettingManager;
import com.eltator.admin.live.create.ui.LiveCreateSelectFragment;
import com.eltator.admin.live.create.ui.LiveSettingActivity;
import com.eltator.baseui.BaseActivity;
import com.eltator.baseui.util.AppLifecycle;
import com.eltator.common.ui.ConfirmDialog;

public final class LiveCreateDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final LiveCreateSelectFragment fragment;

    public LiveCreateDialogClickListener(LiveCreateSelectFragment liveCreateSelectFragment, int i) {
        this.kind = i;
        this.fragment = liveCreateSelectFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        LiveCreateSelectFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                // getActivity returns null when the fragment is not attached, and then nothing
                // happens.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            default:
                // All three conditions must hold for the dialog to appear; a non-empty title, a
                // connectible argument or a disabled setting leads straight to the else branch.
                if (fragment.getLiveTitle().length() == 0 && fragment.getConnectibleArgument() == null && LiveCreateSettingManager.INSTANCE.getEnabled()) {
                    // Ask for confirmation before leaving
                    Context context = fragment.requireContext();
                    // The fragment is wrapped in an IndexedAction with index 26, and that action
                    // is wrapped again with index 27 to make the confirm callback.
                    IndexedAction backAction = new IndexedAction(fragment, 26);
                    String title = context.getString(R.string.app_back);
                    String content = context.getString(R.string.app_save);
                    IndexedAction confirmAction = new IndexedAction(backAction, 27);
                    ConfirmDialog dialog = new ConfirmDialog();
                    Bundle bundle = new Bundle();
                    // The title is stored only when not null, while content is always put into the
                    // bundle.
                    if (title != null) {
                        bundle.putString("title", title);
                    }
                    bundle.putString("content", content);
                    dialog.setArguments(bundle);
                    // The arguments are set before the dialog is shown, so it reads title and
                    // content from them.
                    dialog.setOnConfirm(confirmAction);
                    dialog.setLeftText(context.getString(R.string.Common_Cancel));
                    dialog.setConfirmText(context.getString(R.string.Common_Comfirm));
                    dialog.setConfirmTextColor(Color.parseColor("#356DFF"));
                    dialog.show(context);
                } else {
                    fragment.requireActivity().finish();
                    // The top activity is cast to LiveSettingActivity, so any other non-null type
                    // throws ClassCastException; a null top activity is skipped.
                    BaseActivity activity = (LiveSettingActivity) AppLifecycle.INSTANCE.getTopActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return;
        }
    }
}
