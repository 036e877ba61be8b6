/*
 * Binds the live_product_fragment_check layout: a ConstraintLayout root with title views, a
 * swipe-refresh area, a recycler view, a state layout and an add text view. inflate builds the
 * tree and passes it to bind. bind resolves eight ids in a fixed order and returns a binding only
 * when every one is found; otherwise it reports the first missing id. Both dialog_title_bar with
 * tv_dialog_title and title_bar are required, so the layout has to contain all three.
 */
package com.eltator.admin.live.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveProductFragmentCheckBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * dialogTitleBar and tvDialogTitle are kept separate from titleBar; bind requires all three,
     * so a layout that drops either title fails to bind.
     */
    @NonNull
    public final ConstraintLayout dialogTitleBar;

    @NonNull
    public final FrameLayout layoutTitle;

    /**
     * recyclerView, stateLayout and swipeRefresh are found independently by id, so bind does not
     * check how they are nested in the layout.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SimpleStateLayout stateLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final CommonTitleBar titleBar;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Private; bind is the only caller and passes the views in the same order it looked them up.
     */
    private LiveProductFragmentCheckBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout dialogTitleBar, @NonNull FrameLayout layoutTitle,
            @NonNull RecyclerView recyclerView, @NonNull SimpleStateLayout stateLayout,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull CommonTitleBar titleBar,
            @NonNull TextView tvAdd, @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.dialogTitleBar = dialogTitleBar;
        this.layoutTitle = layoutTitle;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.swipeRefresh = swipeRefresh;
        this.titleBar = titleBar;
        this.tvAdd = tvAdd;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveProductFragmentCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveProductFragmentCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation: parent only supplies layout params. The addView below does the
        // attaching and throws if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.live_product_fragment_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveProductFragmentCheckBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, after a break, it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.dialog_title_bar;
            ConstraintLayout dialogTitleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleBar == null) {
                break missingId;
            }

            id = R.id.layout_title;
            FrameLayout layoutTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            // recyclerView and stateLayout use camel-case ids while the others use snake case;
            // each must match the layout's android:id exactly.
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.stateLayout;
            SimpleStateLayout stateLayout = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.title_bar;
            CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the root must be a ConstraintLayout or
            // the cast throws.
            return new LiveProductFragmentCheckBinding((ConstraintLayout) rootView, dialogTitleBar,
                    layoutTitle, recyclerView, stateLayout, swipeRefresh, titleBar, tvAdd,
                    tvDialogTitle);
        }
        // Failure path: turns the failing id into its full resource name for the
        // Preconditions.fail message. For example, a layout without tv_add reports that id's name
        // after the first six lookups succeed.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        // Reached only if Preconditions.fail returns normally.
        return null;
    }
}
