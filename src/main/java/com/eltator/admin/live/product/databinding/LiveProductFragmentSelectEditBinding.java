/*
 * Binds the live_product_fragment_select_edit layout: a ConstraintLayout root with a bottom area,
 * a submit Button, a recycler view, a state layout and a title bar. inflate builds the tree and
 * hands it to bind. bind resolves the five ids in order and returns a binding only if all are
 * present; otherwise it reports the first missing id.
 */
package com.eltator.admin.live.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveProductFragmentSelectEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SimpleStateLayout stateLayout;

    /**
     * Typed as Button, unlike the TextView submit_button in the keyword dialog binding, so the
     * layout element with this id must be a Button or a subclass.
     */
    @NonNull
    public final Button submitButton;

    @NonNull
    public final CommonTitleBar titleBar;

    /**
     * Called only by bind, with all five views already found.
     */
    private LiveProductFragmentSelectEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutBottom, @NonNull RecyclerView recyclerView,
            @NonNull SimpleStateLayout stateLayout, @NonNull Button submitButton,
            @NonNull CommonTitleBar titleBar) {
        this.rootView = rootView;
        this.layoutBottom = layoutBottom;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.submitButton = submitButton;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveProductFragmentSelectEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveProductFragmentSelectEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only supplies layout params since attachToRoot is false; addView below
        // attaches it and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.live_product_fragment_select_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveProductFragmentSelectEditBinding bind(@NonNull View rootView) {
        int id;
        // Lookups break out on the first null, leaving id set to that view's id. For example, with
        // stateLayout absent, layout_bottom and recyclerView are found, then the break skips
        // submit_button and title_bar.
        missingId: {
            id = R.id.layout_bottom;
            ConstraintLayout layoutBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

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

            id = R.id.submit_button;
            Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.title_bar;
            CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout root or throws ClassCastException.
            return new LiveProductFragmentSelectEditBinding((ConstraintLayout) rootView,
                    layoutBottom, recyclerView, stateLayout, submitButton, titleBar);
        }
        // Converts the failing id to its resource name for the message given to
        // Preconditions.fail; the null return after it is reached only if that call returns.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
