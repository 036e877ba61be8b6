/*
 * Binds the live_product_dialog_edit_keyword layout, whose root is a ShapeLinearLayout, to typed
 * references for its bottom area, recycler view, submit text view and title bar. inflate builds
 * the tree and delegates to bind. bind resolves the four ids in order and builds the binding only
 * if all are present; otherwise it reports the first missing id by name.
 */
package com.eltator.admin.live.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveProductDialogEditKeywordBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final CommonTitleBar titleBar;

    /**
     * Called only from bind, with every view already checked for null.
     */
    private LiveProductDialogEditKeywordBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ConstraintLayout layoutBottom, @NonNull RecyclerView recyclerView,
            @NonNull TextView submitButton, @NonNull CommonTitleBar titleBar) {
        this.rootView = rootView;
        this.layoutBottom = layoutBottom;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveProductDialogEditKeywordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveProductDialogEditKeywordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params because attachToRoot is false. The
        // explicit addView below does the attaching, and a true attachToParent with a null parent
        // throws there.
        View root = inflater.inflate(R.layout.live_product_dialog_edit_keyword, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveProductDialogEditKeywordBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the failure path after the block knows which
        // one failed.
        int id;
        missingId: {
            id = R.id.layout_bottom;
            ConstraintLayout layoutBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.submit_button;
            // submit_button is bound as TextView here, so any TextView subclass in the layout
            // passes the cast.
            TextView submitButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.title_bar;
            CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root cast requires the layout root to be a ShapeLinearLayout, which lets getRoot
            // return that type without further casts.
            return new LiveProductDialogEditKeywordBinding((ShapeLinearLayout) rootView,
                    layoutBottom, recyclerView, submitButton, titleBar);
        }
        // Reached only via break: converts the failed id to its resource name for the message
        // passed to Preconditions.fail.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
