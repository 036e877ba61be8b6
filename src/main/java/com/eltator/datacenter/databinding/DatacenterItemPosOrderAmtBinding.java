/*
 * Binds the POS order amount item layout's four required text views under a LinearLayoutCompat
 * root. Both inflate overloads end in bind, which looks up the views in order and casts each one
 * to its declared type. The binding is built only when all four are found; otherwise the first
 * missing id's resource name goes to Preconditions.fail.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatacenterItemPosOrderAmtBinding implements ViewBinding {
    /**
     * Typed as LinearLayoutCompat, so bind's cast requires the layout's top element to be that
     * class.
     */
    private final LinearLayoutCompat rootView;

    public final TextView noTv;

    /**
     * Typed as AppCompatTextView, unlike the other three text fields, so the view with this id
     * must be an AppCompatTextView at runtime or the cast in bind fails.
     */
    public final AppCompatTextView rateTv;

    public final TextView salesTv;

    public final TextView storeNameTv;

    private DatacenterItemPosOrderAmtBinding(LinearLayoutCompat rootView,
            TextView noTv, AppCompatTextView rateTv, TextView salesTv,
            TextView storeNameTv) {
        this.rootView = rootView;
        this.noTv = noTv;
        this.rateTv = rateTv;
        this.salesTv = salesTv;
        this.storeNameTv = storeNameTv;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static DatacenterItemPosOrderAmtBinding inflate(LayoutInflater inflater) {
        // Uses no parent, so the caller must attach the root and supply its LayoutParams.
        return inflate(inflater, null, false);
    }

    public static DatacenterItemPosOrderAmtBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only shapes LayoutParams here; attaching is done below when attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.datacenter_item_pos_order_amt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DatacenterItemPosOrderAmtBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one ends the block.
        int id;
        // Ids are checked in the order noTv, rateTv, salesTv, storeNameTv, and the first null
        // lookup breaks out with id set to that view's id.
        missingId: {
            id = R.id.noTv;
            TextView noTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noTv == null) {
                break missingId;
            }

            id = R.id.rateTv;
            AppCompatTextView rateTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (rateTv == null) {
                break missingId;
            }

            id = R.id.salesTv;
            TextView salesTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (salesTv == null) {
                break missingId;
            }

            id = R.id.storeNameTv;
            TextView storeNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (storeNameTv == null) {
                break missingId;
            }

            // Reached only when all four children were found; the root cast fails if it is not a
            // LinearLayoutCompat.
            return new DatacenterItemPosOrderAmtBinding((LinearLayoutCompat) rootView, noTv, rateTv,
                    salesTv, storeNameTv);
        }
        // Converts id to its package:id/name string, for example one ending in id/rateTv when only
        // that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        // Reached only if Preconditions.fail returns, in which case the caller receives null.
        return null;
    }
}
