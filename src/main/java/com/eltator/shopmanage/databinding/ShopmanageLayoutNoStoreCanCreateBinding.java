/*
 * Binds the shopmanage_layout_no_store_can_create layout to a root and four typed child fields.
 * The short inflate overload calls the full one, which ends in bind; bind checks each id in turn
 * and constructs the binding only when none is missing, otherwise it turns the first absent id
 * into its resource name and passes it to Preconditions.fail.
 */
package com.eltator.shopmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopmanageLayoutNoStoreCanCreateBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton btnCreate;

    public final ImageView image;

    public final TextView tv1;

    public final TextView tvRefresh;

    private ShopmanageLayoutNoStoreCanCreateBinding(ConstraintLayout rootView,
            MaterialButton btnCreate, ImageView image, TextView tv1, TextView tvRefresh) {
        this.rootView = rootView;
        this.btnCreate = btnCreate;
        this.image = image;
        this.tv1 = tv1;
        this.tvRefresh = tvRefresh;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attachment: the root is returned detached, ready for the caller to place.
     */
    public static ShopmanageLayoutNoStoreCanCreateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShopmanageLayoutNoStoreCanCreateBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; the add below does the attaching, so
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.shopmanage_layout_no_store_can_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is btn_create, image, tv1, tv_refresh; the first one not found ends the search,
     * so a layout missing two of them reports only the earlier one.
     */
    public static ShopmanageLayoutNoStoreCanCreateBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_create;
            MaterialButton btnCreate = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCreate == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_refresh;
            TextView tvRefresh = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRefresh == null) {
                break missingId;
            }

            // All four children are non-null here, and this is the only path that creates an
            // instance.
            return new ShopmanageLayoutNoStoreCanCreateBinding((ConstraintLayout) rootView,
                    btnCreate, image, tv1, tvRefresh);
        }
        // id still holds the value written just before the failed lookup, for example R.id.tv1
        // when btn_create and image were both found.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
