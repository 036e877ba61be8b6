/*
 * Binds the customer_fragment_address_detail layout, rooted in a ConstraintLayout, to seven typed
 * fields. These are an AutoInputView, a LinearLayout formLl, an ImageView ivClose, a
 * LinearLayoutCompat llTip, a CommonTitleBar and two plain Views, shadow and topBgView. inflate
 * creates the root unattached and passes it to bind, which looks the ids up in a fixed order. A
 * binding is returned only when all seven are found; otherwise the first missing id is reported by
 * its resource name.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.customer.ui.view.AutoInputView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerFragmentAddressDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AutoInputView autoInputView;

    @NonNull
    public final LinearLayout formLl;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayoutCompat llTip;

    /**
     * A plain View, like topBgView, so no cast is applied to its lookup.
     */
    @NonNull
    public final View shadow;

    @NonNull
    public final CommonTitleBar titleBar;

    @NonNull
    public final View topBgView;

    private CustomerFragmentAddressDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull AutoInputView autoInputView, @NonNull LinearLayout formLl,
            @NonNull ImageView ivClose, @NonNull LinearLayoutCompat llTip, @NonNull View shadow,
            @NonNull CommonTitleBar titleBar, @NonNull View topBgView) {
        this.rootView = rootView;
        this.autoInputView = autoInputView;
        this.formLl = formLl;
        this.ivClose = ivClose;
        this.llTip = llTip;
        this.shadow = shadow;
        this.titleBar = titleBar;
        this.topBgView = topBgView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomerFragmentAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerFragmentAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root comes back; attaching happens through addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.customer_fragment_address_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order: autoInputView, form_ll, iv_close, ll_tip, shadow, title_bar, top_bg_view. Here
     * the title bar is found by R.id.title_bar, a different id from the R.id.titleBar used in
     * CustomerEditFragmentBinding.
     */
    @NonNull
    public static CustomerFragmentAddressDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.autoInputView;
            // Casts to AutoInputView, so the layout must declare that class, or a subclass of it,
            // for this id.
            AutoInputView autoInputView = (AutoInputView) ViewBindings.findChildViewById(rootView, id);
            if (autoInputView == null) {
                break missingId;
            }

            id = R.id.form_ll;
            LinearLayout formLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (formLl == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_tip;
            LinearLayoutCompat llTip = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llTip == null) {
                break missingId;
            }

            id = R.id.shadow;
            View shadow = ViewBindings.findChildViewById(rootView, id);
            if (shadow == null) {
                break missingId;
            }

            id = R.id.title_bar;
            CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.top_bg_view;
            View topBgView = ViewBindings.findChildViewById(rootView, id);
            if (topBgView == null) {
                break missingId;
            }

            // The ConstraintLayout cast on rootView happens only here, after all seven lookups.
            return new CustomerFragmentAddressDetailBinding((ConstraintLayout) rootView,
                    autoInputView, formLl, ivClose, llTip, shadow, titleBar, topBgView);
        }
        // Example: if form_ll and iv_close are both missing, the block is left right after the
        // form_ll check, so only form_ll is named and iv_close is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
