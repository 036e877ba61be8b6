/*
 * Binds the live_product_dialog_edit_product_key layout, which exposes no child views. The binding
 * holds only the root ConstraintLayout, returned by getRoot.
 */
package com.eltator.admin.live.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class LiveProductDialogEditProductKeyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private LiveProductDialogEditProductKeyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveProductDialogEditProductKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveProductDialogEditProductKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_product_dialog_edit_product_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveProductDialogEditProductKeyBinding bind(@NonNull View rootView) {
        // No ids are looked up, so the only check is on rootView itself. A null root goes to
        // Preconditions.fail with the text rootView instead of reaching the cast.
        if (rootView == null) {
            Preconditions.fail("rootView");
            return null;
        }

        // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
        return new LiveProductDialogEditProductKeyBinding((ConstraintLayout) rootView);
    }
}
