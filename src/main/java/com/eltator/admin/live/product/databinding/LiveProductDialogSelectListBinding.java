/*
 * Binds the live_product_dialog_select_list layout: a ShapeLinearLayout root with one required
 * FrameLayout, flContent. inflate builds the tree and delegates to bind, which finds that child or
 * reports its id as missing.
 */
package com.eltator.admin.live.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveProductDialogSelectListBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    /**
     * The only child view this binding exposes; bind fails rather than leave it null.
     */
    @NonNull
    public final FrameLayout flContent;

    private LiveProductDialogSelectListBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull FrameLayout flContent) {
        this.rootView = rootView;
        this.flContent = flContent;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveProductDialogSelectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveProductDialogSelectListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so parent contributes only layout params. A true attachToParent
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.live_product_dialog_select_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveProductDialogSelectListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This id is camel-case flContent, so it must match the layout's android:id exactly
            // for the lookup to succeed.
            id = R.id.flContent;
            FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            // The root cast requires a ShapeLinearLayout root; otherwise it throws
            // ClassCastException.
            return new LiveProductDialogSelectListBinding((ShapeLinearLayout) rootView, flContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        // Reached only if Preconditions.fail returns after reporting the missing flContent id.
        return null;
    }
}
