/*
 * Binds the views of the customer_dialog_customer_info_vip layout to typed final fields, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind. bind finds each
 * of the sixteen child views by id, casts it to its declared type and passes them, with the root,
 * to the private constructor. A binding object exists only when every lookup succeeded, so none of
 * its fields is null. When a view is absent, bind stops at that first gap and reports its resource
 * name through Preconditions.fail instead of building a partial binding.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeButton;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 编辑会员信息弹窗
 */
public final class CustomerDialogCustomerInfoVipBinding implements ViewBinding {
    /**
     * Root of the inflated layout, cast to ShapeConstraintLayout in bind; kept private and exposed
     * only through getRoot.
     */
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ShapeButton customerDialogCancelBtn;

    @NonNull
    public final ShapeButton customerDialogConfirmBtn;

    @NonNull
    public final EditText customerDialogEmailEt;

    @NonNull
    public final TextView customerDialogEmailEtErr;

    /**
     * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
     * references in the layout, so those views can be shown or hidden together.
     */
    @NonNull
    public final Group customerDialogEmailGroup;

    @NonNull
    public final TextView customerDialogEmailTv;

    @NonNull
    public final ImageView customerDialogPhoneCodeIv;

    @NonNull
    public final FrameLayout customerDialogPhoneCodeLl;

    @NonNull
    public final TextView customerDialogPhoneCodeTv;

    @NonNull
    public final EditText customerDialogPhoneEt;

    @NonNull
    public final TextView customerDialogPhoneEtErr;

    /**
     * A Space draws nothing; it only takes up room in the layout.
     */
    @NonNull
    public final Space customerDialogPhoneGap;

    /**
     * Same kind of Group as customerDialogEmailGroup, acting on the views it references.
     */
    @NonNull
    public final Group customerDialogPhoneGroup;

    @NonNull
    public final TextView customerDialogPhoneTv;

    @NonNull
    public final TextView customerDialogTitle;

    @NonNull
    public final TextView customerDialogComplete;

    /**
     * Private, so bind is the only way to build a binding; it stores views that bind has already
     * null-checked and does no lookups of its own.
     */
    private CustomerDialogCustomerInfoVipBinding(
            @NonNull ShapeConstraintLayout rootView, @NonNull ShapeButton customerDialogCancelBtn,
            @NonNull ShapeButton customerDialogConfirmBtn, @NonNull EditText customerDialogEmailEt,
            @NonNull TextView customerDialogEmailEtErr, @NonNull Group customerDialogEmailGroup,
            @NonNull TextView customerDialogEmailTv,
            @NonNull ImageView customerDialogPhoneCodeIv,
            @NonNull FrameLayout customerDialogPhoneCodeLl,
            @NonNull TextView customerDialogPhoneCodeTv, @NonNull EditText customerDialogPhoneEt,
            @NonNull TextView customerDialogPhoneEtErr, @NonNull Space customerDialogPhoneGap,
            @NonNull Group customerDialogPhoneGroup, @NonNull TextView customerDialogPhoneTv,
            @NonNull TextView customerDialogTitle, @NonNull TextView customerDialogComplete) {
        this.rootView = rootView;
        this.customerDialogCancelBtn = customerDialogCancelBtn;
        this.customerDialogConfirmBtn = customerDialogConfirmBtn;
        this.customerDialogEmailEt = customerDialogEmailEt;
        this.customerDialogEmailEtErr = customerDialogEmailEtErr;
        this.customerDialogEmailGroup = customerDialogEmailGroup;
        this.customerDialogEmailTv = customerDialogEmailTv;
        this.customerDialogPhoneCodeIv = customerDialogPhoneCodeIv;
        this.customerDialogPhoneCodeLl = customerDialogPhoneCodeLl;
        this.customerDialogPhoneCodeTv = customerDialogPhoneCodeTv;
        this.customerDialogPhoneEt = customerDialogPhoneEt;
        this.customerDialogPhoneEtErr = customerDialogPhoneEtErr;
        this.customerDialogPhoneGap = customerDialogPhoneGap;
        this.customerDialogPhoneGroup = customerDialogPhoneGroup;
        this.customerDialogPhoneTv = customerDialogPhoneTv;
        this.customerDialogTitle = customerDialogTitle;
        this.customerDialogComplete = customerDialogComplete;
    }

    /**
     * Returns the narrower ShapeConstraintLayout type instead of View, so callers can use the root
     * without a cast.
     */
    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    @NonNull
    public static CustomerDialogCustomerInfoVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerDialogCustomerInfoVipBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so the inflater only uses parent to
        // build layout params and returns the root of the layout rather than parent; any attach is
        // done by addView below.
        View root = inflater.inflate(R.layout.customer_dialog_customer_info_vip, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups in bind search only below root, so attaching it first does not change what
        // they find.
        return bind(root);
    }

    /**
     * Looks up the sixteen child views in a fixed order with ViewBindings.findChildViewById, which
     * searches the children of rootView, not rootView itself. rootView must be a
     * ShapeConstraintLayout and each found view must match its field type, otherwise a cast throws
     * ClassCastException.
     */
    @NonNull
    public static CustomerDialogCustomerInfoVipBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.customer_dialog_cancel_btn;
            // Each step stores the id before checking it, so after a break id still names the view
            // that was not found.
            ShapeButton customerDialogCancelBtn = ((ShapeButton) (ViewBindings.findChildViewById(rootView, id)));
            if (customerDialogCancelBtn == null) {
                break missingId;
            }

            id = R.id.customer_dialog_confirm_btn;
            ShapeButton customerDialogConfirmBtn = ((ShapeButton) (ViewBindings.findChildViewById(rootView, id)));
            if (customerDialogConfirmBtn == null) {
                break missingId;
            }

            id = R.id.customer_dialog_email_et;
            EditText customerDialogEmailEt = ((EditText) (ViewBindings.findChildViewById(rootView, id)));
            if (customerDialogEmailEt == null) {
                break missingId;
            }

            id = R.id.customer_dialog_email_et_err;
            TextView customerDialogEmailEtErr = ((TextView) (ViewBindings.findChildViewById(rootView, id)));
            if (customerDialogEmailEtErr == null) {
                break missingId;
            }

            id = R.id.customer_dialog_email_group;
            Group customerDialogEmailGroup = ((Group) (ViewBindings.findChildViewById(rootView, id)));
            if (customerDialogEmailGroup == null) {
                break missingId;
            }

            id = R.id.customer_dialog_email_tv;
            TextView customerDialogEmailTv = ((TextView) (ViewBindings.findChildViewById(rootView, id)));
            if (customerDialogEmailTv == null) {
                break missingId;
            }

            id = R.id.customer_dialog_phone_code_iv;
            ImageView customerDialogPhoneCodeIv = ((ImageView) (ViewBindings.findChildViewById(rootView, id)));
            if (customerDialogPhoneCodeIv == null) {
                break missingId;
            }

            id = R.id.customer_dialog_phone_code_ll;
            FrameLayout customerDialogPhoneCodeLl = ((FrameLayout) (ViewBindings.findChildViewById(rootView, id)));
            if (customerDialogPhoneCodeLl == null) {
                break missingId;
            }

            id = R.id.customer_dialog_phone_code_tv;
            TextView customerDialogPhoneCodeTv = ((TextView) (ViewBindings.findChildViewById(rootView, id)));
            if (customerDialogPhoneCodeTv == null) {
                break missingId;
            }

            id = R.id.customer_dialog_phone_et;
            EditText customerDialogPhoneEt = ((EditText) (ViewBindings.findChildViewById(rootView, id)));
            if (customerDialogPhoneEt == null) {
                break missingId;
            }

            id = R.id.customer_dialog_phone_et_err;
            TextView customerDialogPhoneEtErr = ((TextView) (ViewBindings.findChildViewById(rootView, id)));
            if (customerDialogPhoneEtErr == null) {
                break missingId;
            }

            id = R.id.customer_dialog_phone_gap;
            Space customerDialogPhoneGap = ((Space) (ViewBindings.findChildViewById(rootView, id)));
            if (customerDialogPhoneGap == null) {
                break missingId;
            }

            id = R.id.customer_dialog_phone_group;
            Group customerDialogPhoneGroup = ((Group) (ViewBindings.findChildViewById(rootView, id)));
            if (customerDialogPhoneGroup == null) {
                break missingId;
            }

            id = R.id.customer_dialog_phone_tv;
            TextView customerDialogPhoneTv = ((TextView) (ViewBindings.findChildViewById(rootView, id)));
            if (customerDialogPhoneTv == null) {
                break missingId;
            }

            id = R.id.customer_dialog_title;
            TextView customerDialogTitle = ((TextView) (ViewBindings.findChildViewById(rootView, id)));
            if (customerDialogTitle == null) {
                break missingId;
            }

            // Checked last, so this id is reported only when all fifteen other views were found.
            id = R.id.customer_dialog_complete;
            TextView customerDialogComplete = ((TextView) (ViewBindings.findChildViewById(rootView, id)));
            if (customerDialogComplete == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null views.
            return new CustomerDialogCustomerInfoVipBinding((ShapeConstraintLayout) rootView,
                    customerDialogCancelBtn, customerDialogConfirmBtn, customerDialogEmailEt,
                    customerDialogEmailEtErr, customerDialogEmailGroup, customerDialogEmailTv,
                    customerDialogPhoneCodeIv, customerDialogPhoneCodeLl,
                    customerDialogPhoneCodeTv, customerDialogPhoneEt, customerDialogPhoneEtErr,
                    customerDialogPhoneGap, customerDialogPhoneGroup, customerDialogPhoneTv,
                    customerDialogTitle, customerDialogComplete);
        }
        // getResourceName turns the int id into its full package:type/entry name. Example: if the
        // cancel button is found but the confirm button is not, id holds
        // R.id.customer_dialog_confirm_btn and the message ends with
        // id/customer_dialog_confirm_btn.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
