/*
 * Dispatches clicks on a catalog edit screen by action code: 0 handles going back, 1 asks the view
 * model to save the catalog, and any other code reloads it. Going back shows a confirm dialog when
 * the catalog has a name or products and can be saved, and otherwise finishes the host activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.eltator.admin.R;
import com.eltator.common.ui.ConfirmDialog;
import com.eltator.messagecenter2.ui.catalog.CatalogEditFragment;
import com.eltator.messagecenter2.viewmodel.catalog.CatalogEditVM;

public final class CatalogEditClickListener implements View.OnClickListener {
    public final int action;
    public final CatalogEditFragment fragment;

    public CatalogEditClickListener(CatalogEditFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    private void onBackwardClick(CatalogEditFragment fragment) {
        CatalogEditVM viewModel = fragment.getViewModel();
        String catalogName = viewModel.getCatalogName();

        // Ask for confirmation only when there are unsaved edits.
        if ((catalogName != null && catalogName.length() != 0 || !viewModel.productIds.isEmpty())
                && EqualsUtils.equalsSafe(fragment.getViewModel().canSaveState.getValue(), Boolean.TRUE)) {
            Context context = fragment.getContext();
            // A detached fragment has no context; the click then does nothing and the screen stays
            // open.
            if (context != null) {
                String msgpopstr = context.getResources().getString(R.string.app_mc_catalog_manage_really);
                String str = DimensionUtils.getString(context, R.string.app_mc_catalog_manage_back_again);
                FragmentCallback fragmentCallback = new FragmentCallback(fragment, 5);
                ConfirmDialog dialog = new ConfirmDialog();
                Bundle bundle = new Bundle();
                // The title is put only when the resource string is non-null; the content is put
                // as is.
                if (msgpopstr != null) {
                    bundle.putString("title", msgpopstr);
                }
                bundle.putString("content", str);
                dialog.setArguments(bundle);
                // Only the right (confirm) button gets a listener here.
                dialog.leftClickListener = fragmentCallback;
                dialog.leftText = context.getResources().getString(R.string.Common_Cancel);
                dialog.rightText = context.getResources().getString(R.string.app_mc_catalog_manage_back_yes);
                dialog.rightTextColor = Color.parseColor("#F86140");
                dialog.showFromContext(context);
            }
        } else {
            // Without an activity, for example after detaching, the click has no effect.
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    private void onConfirmClick(CatalogEditFragment fragment) {
        // Saving goes through the view model with a FragmentCallback built on code 4, distinct
        // from the dialog's code 5.
        fragment.getViewModel().saveCatalog(new FragmentCallback(fragment, 4));
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.onBackwardClick(fragment);
                break;
            case 1:
                onConfirmClick(fragment);
                break;
            default:
                fragment.getViewModel().loadCatalog();
                break;
        }
    }
}
