/*
 * Binds the giftcard_create_fragment layout. bind finds the included create-success layout, a
 * RecyclerView, a SwipeRefreshLayout, a SimpleStateLayout and a CommonTitleBar in that order,
 * stopping at the first one that is missing. The included layout is exposed as its own nested
 * binding, and the root is a ConstraintLayout.
 */
package com.eltator.giftcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.a9;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class GiftcardCreateFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding for the included layout. Its views are reached through this object, not
     * through fields of this class.
     */
    @NonNull
    public final GiftcardItemCreateSuccessBinding layoutCreateSuccess;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final SimpleStateLayout stateLayout;

    @NonNull
    public final CommonTitleBar titleBar;

    private GiftcardCreateFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull GiftcardItemCreateSuccessBinding layoutCreateSuccess, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull SimpleStateLayout stateLayout, @NonNull CommonTitleBar titleBar) {
        this.rootView = rootView;
        this.layoutCreateSuccess = layoutCreateSuccess;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
        this.titleBar = titleBar;
    }


    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftcardCreateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added by hand when attachToParent is true, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.giftcard_create_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static GiftcardCreateFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so the error names the first missing ID. With
        // recycler_view and title_bar both absent, recycler_view is reported because it is checked
        // earlier.
        missingId: {
            id = R.id.layout_create_success;
            // The include is fetched as a plain View because its type comes from the included
            // file.
            View layoutCreateSuccess = ViewBindings.findChildViewById(rootView, R.id.layout_create_success);
            if (layoutCreateSuccess == null) {
                break missingId;
            }
            // The include is wrapped by its own bind at once, before the remaining four IDs are
            // checked.
            GiftcardItemCreateSuccessBinding binding_layoutCreateSuccess = GiftcardItemCreateSuccessBinding.bind(layoutCreateSuccess);

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            // The generic result is cast on assignment, so a view with this ID of another class
            // throws ClassCastException; the same holds for each typed lookup here.
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.state_layout;
            SimpleStateLayout stateLayout = ViewBindings.findChildViewById(rootView, R.id.state_layout);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
            if (titleBar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast fails.
            return new GiftcardCreateFragmentBinding((ConstraintLayout) rootView, binding_layoutCreateSuccess, recyclerView, refreshLayout, stateLayout, titleBar);
        }

        // The reported name is taken from whichever ID id last held.
        a9.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static GiftcardCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }
}
