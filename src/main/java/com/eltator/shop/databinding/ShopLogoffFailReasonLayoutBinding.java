/*
 * Binds the views of shop_logoff_fail_reason_layout after inflating them straight into a
 * caller-supplied parent. The binding's root is that parent rather than a root of its own. bind
 * finds three TextViews under it and throws a NullPointerException naming the first absent id.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltator.admin.R;

public final class ShopLogoffFailReasonLayoutBinding implements ViewBinding {
    /**
     * Typed as View because it holds whatever parent the caller passed, so bind needs no cast.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView indexTv;

    @NonNull
    public final TextView reasonTv;

    @NonNull
    public final TextView titleTv;

    private ShopLogoffFailReasonLayoutBinding(@NonNull View rootView, @NonNull TextView indexTv,
            @NonNull TextView reasonTv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.indexTv = indexTv;
        this.reasonTv = reasonTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopLogoffFailReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is required since the layout is always added to it; an explicit check gives a
        // clear message.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent. The return value is unused because bind searches
        // from parent itself.
        inflater.inflate(R.layout.shop_logoff_fail_reason_layout, parent);
        // If parent already holds views with these ids, the lookups may return those instead of
        // the newly added ones.
        return bind(parent);
    }

    @NonNull
    public static ShopLogoffFailReasonLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.indexTv;
            TextView indexTv = ViewBindings.findChildViewById(rootView, id);
            if (indexTv == null) {
                break missingId;
            }

            id = R.id.reasonTv;
            TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
            if (reasonTv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // rootView is passed as received, so getRoot returns the caller's parent.
            return new ShopLogoffFailReasonLayoutBinding(rootView, indexTv, reasonTv, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
