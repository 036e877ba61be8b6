/*
 * Binds the shopmanage_select_ep_dialog layout to its ShapeConstraintLayout root, a FrameLayout
 * container, a SimpleStateLayout and a title TextView. The inflate overloads lead into bind, which
 * looks up fragment_container, simple_state_layout and tv_title in that order. It builds the
 * binding only when all three are present and names the first missing id through
 * Preconditions.fail.
 */
package com.eltator.shopmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopmanageSelectEpDialogBinding implements ViewBinding {
    private final ShapeConstraintLayout rootView;

    public final FrameLayout fragmentContainer;

    public final SimpleStateLayout simpleStateLayout;

    public final TextView tvTitle;

    private ShopmanageSelectEpDialogBinding(ShapeConstraintLayout rootView,
            FrameLayout fragmentContainer, SimpleStateLayout simpleStateLayout, TextView tvTitle) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.simpleStateLayout = simpleStateLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root unattached and without a parent.
     */
    public static ShopmanageSelectEpDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShopmanageSelectEpDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachment off; attaching is done below with addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.shopmanage_select_ep_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ShapeConstraintLayout and each child must match its field type, or a cast
     * throws ClassCastException.
     */
    public static ShopmanageSelectEpDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.simple_state_layout;
            // The cast means the view under simple_state_layout must be a SimpleStateLayout or a
            // subclass of it.
            SimpleStateLayout simpleStateLayout = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, id);
            if (simpleStateLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed, so no field of the instance is null.
            return new ShopmanageSelectEpDialogBinding((ShapeConstraintLayout) rootView,
                    fragmentContainer, simpleStateLayout, tvTitle);
        }
        // Example: if fragment_container is present but simple_state_layout is absent, id is
        // R.id.simple_state_layout and tv_title is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
