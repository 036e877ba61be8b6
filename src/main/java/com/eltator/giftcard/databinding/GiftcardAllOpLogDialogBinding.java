/*
 * Binds the giftcard_all_op_log_dialog layout. inflate creates the tree from XML, and bind finds a
 * RecyclerView, a title TextView and the view with ID ph. Any missing one stops construction, and
 * the rest become final fields beside the LinearLayout root.
 */
package com.eltator.giftcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;

import unnamed.a9;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class GiftcardAllOpLogDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView customerDialogCustomerAllRemarkRv;

    @NonNull
    public final TextView customerDialogCustomerPreviewTitle;

    /**
     * Bound as a plain View, so a view of any type with ID R.id.ph satisfies the lookup.
     */
    @NonNull
    public final View ph;

    private GiftcardAllOpLogDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView customerDialogCustomerAllRemarkRv, @NonNull TextView customerDialogCustomerPreviewTitle, @NonNull View ph) {
        this.rootView = rootView;
        this.customerDialogCustomerAllRemarkRv = customerDialogCustomerAllRemarkRv;
        this.customerDialogCustomerPreviewTitle = customerDialogCustomerPreviewTitle;
        this.ph = ph;
    }


    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftcardAllOpLogDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the parent only provides layout params. Adding by
        // hand afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.giftcard_all_op_log_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static GiftcardAllOpLogDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so breaking out of the block names the first absent
        // view. For example, if customer_dialog_customer_preview_title is missing, the
        // RecyclerView lookup has already passed and that title ID is reported.
        missingId: {
            id = R.id.customer_dialog_customer_all_remark_rv;
            // The assignment casts the generic result, so a view with this ID that is not a
            // RecyclerView throws ClassCastException.
            RecyclerView customerDialogCustomerAllRemarkRv = ViewBindings.findChildViewById(rootView, R.id.customer_dialog_customer_all_remark_rv);
            if (customerDialogCustomerAllRemarkRv == null) {
                break missingId;
            }

            id = R.id.customer_dialog_customer_preview_title;
            TextView customerDialogCustomerPreviewTitle = ViewBindings.findChildViewById(rootView, R.id.customer_dialog_customer_preview_title);
            if (customerDialogCustomerPreviewTitle == null) {
                break missingId;
            }

            id = R.id.ph;
            View ph = ViewBindings.findChildViewById(rootView, R.id.ph);
            if (ph == null) {
                break missingId;
            }

            // Requires the layout's root to be a LinearLayout, or the cast fails.
            return new GiftcardAllOpLogDialogBinding((LinearLayout) rootView, customerDialogCustomerAllRemarkRv, customerDialogCustomerPreviewTitle, ph);
        }

        // The message carries the resource name of the ID left in id.
        a9.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static GiftcardAllOpLogDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }
}
