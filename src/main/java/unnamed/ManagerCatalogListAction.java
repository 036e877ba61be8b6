/*
 * Handles callbacks for the manager catalog list screen, with action choosing what invoke does
 * with its argument. Actions 0 and 3 and the default take a list position and look up the
 * CatalogItem at that position in the view model's current list. They use it to open the edit
 * screen, show the catalog's product dialog or confirm deletion. Action 1 pushes a list refresh
 * into the fragment's adapter, and action 2 applies a view state to the state layout and wires up
 * its create or retry button. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.ConfirmDialog;
import com.eltator.messagecenter2.databinding.Mc2FragmentManagerCatalogListBinding;
import com.eltator.messagecenter2.dialog.catalog.CatalogProductListDialog;
import com.eltator.messagecenter2.model.CatalogItem;
import com.eltator.messagecenter2.ui.catalog.ManagerCatalogListFragment;
import com.eltator.messagecenter2.viewmodel.catalog.ManagerCatalogListVM;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ManagerCatalogListAction implements Function1 {
    public final int action;
    public final ManagerCatalogListFragment fragment;

    public ManagerCatalogListAction(ManagerCatalogListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (action) {
            case 0:
                {
                    int position = (Integer) o;
                    // Nothing happens when the fragment is not attached to an activity; otherwise
                    // the view model opens the edit screen for the clicked item's id.
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        ((ManagerCatalogListVM) fragment.getViewModel()).toEditActivity(activity,
                                ((CatalogItem) ((ManagerCatalogListVM) fragment.getViewModel()).getCatalogItems().get(position)).getId());
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                ((NotifyRvRefresh) o).notifyAdapter(fragment.getListAdapter());
                return Unit.INSTANCE;
            case 2:
                {
                    Integer state = (Integer) o;
                    SimpleStateLayout ssl = ((Mc2FragmentManagerCatalogListBinding) fragment.getBinding()).ssl;
                    // The state is applied before the lookups below. State 2 styles the root and
                    // the create button, state 1 shows the retry button, and any other state only
                    // sets the view state.
                    ssl.setViewState(state);
                    if (state.intValue() == 2) {
                        View view = (ConstraintLayout) ssl.findViewById(com.eltator.admin.R.id.cl_root);
                        // The value -1 is opaque white as an ARGB int, and it stays the background
                        // if parsing the color string throws.
                        int color = -1;
                        try {
                            color = Color.parseColor("#F7F8FB");
                        } catch (Throwable e) {
                            // Keep the fallback color
                        }
                        view.setBackgroundColor(color);
                        Button button = (Button) ssl.findViewById(com.eltator.admin.R.id.btn_create);
                        if (button != null) {
                            button.setText(fragment.getString(com.eltator.admin.R.string.app_mc_catalog_manage_new));
                            // The create and retry buttons get CatalogListClickListener actions 2
                            // and 3 on this fragment. The retry button is bound through
                            // ViewClickBinder rather than a plain click listener.
                            button.setOnClickListener(new CatalogListClickListener(fragment, 2));
                        }
                    } else if (state.intValue() == 1) {
                        View view = ssl.findViewById(com.eltator.admin.R.id.btn_retry);
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                            ViewClickBinder.bind(view, new CatalogListClickListener(fragment, 3));
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int position = (Integer) o;
                    Context context = fragment.getContext();
                    if (context != null) {
                        String id = ((CatalogItem) ((ManagerCatalogListVM) fragment.getViewModel()).getCatalogItems().get(position)).getId();
                        // A catalog without an id opens no dialog, and the id reaches the dialog
                        // under the CATALOG_ID argument.
                        if (id != null) {
                            CatalogProductListDialog dialog = new CatalogProductListDialog();
                            Bundle bundle = new Bundle();
                            bundle.putString("CATALOG_ID", id);
                            dialog.showFromContext(context);
                            dialog.setArguments(bundle);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    int position = (Integer) o;
                    Context context = fragment.getContext();
                    if (context != null) {
                        String title = context.getResources()
                                .getString(com.eltator.admin.R.string.app_mc_catalog_manage_delete_list);
                        String content = DimensionUtils.getString(context, com.eltator.admin.R.string.app_mc_catalog_manage_yes_or_no);
                        // The callback keeps the fragment and the clicked position; confirming
                        // deletes that catalog.
                        kotlin.jvm.functions.Function0<kotlin.Unit> callback = () -> {
                            ManagerCatalogListVM vm = (ManagerCatalogListVM) fragment.getViewModel();
                            // The item is looked up by position when the user confirms, not when
                            // the dialog opened, so the list at that moment decides which catalog
                            // is deleted.
                            vm.deleteCatalog(vm.getCatalogItems().get(position));
                            return kotlin.Unit.INSTANCE;
                        };
                        ConfirmDialog dialog = new ConfirmDialog();
                        Bundle bundle = new Bundle();
                        // A null title is left out of the arguments, while content is always put,
                        // even if it is null.
                        if (title != null) {
                            bundle.putString("title", title);
                        }
                        bundle.putString("content", content);
                        dialog.setArguments(bundle);
                        // The dialog gets its arguments and confirm callback before it is shown.
                        dialog.setOnConfirm(callback);
                        dialog.setLeftText(context.getResources().getString(com.eltator.admin.R.string.Common_Cancel));
                        dialog.setRightText(context.getResources().getString(com.eltator.admin.R.string.Common_Delete));
                        dialog.setRightTextColor(Color.parseColor("#F86140"));
                        dialog.showFromContext(context);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
