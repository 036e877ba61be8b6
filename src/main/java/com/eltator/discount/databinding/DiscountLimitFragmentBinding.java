/*
 * Binds the discount_limit_fragment layout: inflate builds a LinearLayout tree and passes its root
 * to bind, which looks up fifteen child views by ID and stores them, with the root, in final
 * fields. The children are three CommonSwitch controls, three edit views (one PriceEditView and
 * two ThousandNumberEditView), four LinearLayout containers, three plain View objects, one
 * TextView and a CommonTitleBar. Callers read the public fields, and nothing in the class changes
 * them after construction.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonSwitch;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.common.view.PriceEditView;
import com.eltator.common.view.ThousandNumberEditView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DiscountLimitFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as the view that bind was given.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout amount;

    @NonNull
    public final PriceEditView amountEdit;

    @NonNull
    public final CommonSwitch amountSwitch;

    @NonNull
    public final LinearLayout amountSwitchLayout;

    @NonNull
    public final View line;

    @NonNull
    public final View line0;

    @NonNull
    public final View line2;

    @NonNull
    public final ThousandNumberEditView perEdit;

    @NonNull
    public final CommonSwitch perSwitch;

    @NonNull
    public final LinearLayout perTimes;

    @NonNull
    public final TextView symbolTv;

    @NonNull
    public final CommonTitleBar titleBar;

    @NonNull
    public final ThousandNumberEditView totalEdit;

    @NonNull
    public final CommonSwitch totalSwitch;

    @NonNull
    public final LinearLayout totalTimes;

    /**
     * Private, so each instance comes from bind with all fifteen views already found.
     */
    private DiscountLimitFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout amount, @NonNull PriceEditView amountEdit,
            @NonNull CommonSwitch amountSwitch, @NonNull LinearLayout amountSwitchLayout,
            @NonNull View line, @NonNull View line0, @NonNull View line2,
            @NonNull ThousandNumberEditView perEdit, @NonNull CommonSwitch perSwitch,
            @NonNull LinearLayout perTimes, @NonNull TextView symbolTv,
            @NonNull CommonTitleBar titleBar, @NonNull ThousandNumberEditView totalEdit,
            @NonNull CommonSwitch totalSwitch, @NonNull LinearLayout totalTimes) {
        this.rootView = rootView;
        this.amount = amount;
        this.amountEdit = amountEdit;
        this.amountSwitch = amountSwitch;
        this.amountSwitchLayout = amountSwitchLayout;
        this.line = line;
        this.line0 = line0;
        this.line2 = line2;
        this.perEdit = perEdit;
        this.perSwitch = perSwitch;
        this.perTimes = perTimes;
        this.symbolTv = symbolTv;
        this.titleBar = titleBar;
        this.totalEdit = totalEdit;
        this.totalSwitch = totalSwitch;
        this.totalTimes = totalTimes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscountLimitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscountLimitFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching the root while parent still supplies layout
        // parameters; attaching happens below, so parent must be non-null whenever attachToParent
        // is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.discount_limit_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child by ID in field order; a null result leaves the missingId block early, so
     * no binding is built and only the first missing view is reported, even if several are absent.
     */
    @NonNull
    public static DiscountLimitFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when no view there has the ID.
            id = R.id.amount;
            LinearLayout amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.amountEdit;
            PriceEditView amountEdit = ViewBindings.findChildViewById(rootView, id);
            if (amountEdit == null) {
                break missingId;
            }

            id = R.id.amountSwitch;
            CommonSwitch amountSwitch = ViewBindings.findChildViewById(rootView, id);
            if (amountSwitch == null) {
                break missingId;
            }

            id = R.id.amountSwitchLayout;
            LinearLayout amountSwitchLayout = ViewBindings.findChildViewById(rootView, id);
            if (amountSwitchLayout == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line0;
            View line0 = ViewBindings.findChildViewById(rootView, id);
            if (line0 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.perEdit;
            // findChildViewById returns a generic type, so if the layout's view with this ID is
            // not a ThousandNumberEditView, the assignment throws ClassCastException.
            ThousandNumberEditView perEdit = ViewBindings.findChildViewById(rootView, id);
            if (perEdit == null) {
                break missingId;
            }

            id = R.id.perSwitch;
            CommonSwitch perSwitch = ViewBindings.findChildViewById(rootView, id);
            if (perSwitch == null) {
                break missingId;
            }

            id = R.id.perTimes;
            LinearLayout perTimes = ViewBindings.findChildViewById(rootView, id);
            if (perTimes == null) {
                break missingId;
            }

            id = R.id.symbolTv;
            TextView symbolTv = ViewBindings.findChildViewById(rootView, id);
            if (symbolTv == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.totalEdit;
            ThousandNumberEditView totalEdit = ViewBindings.findChildViewById(rootView, id);
            if (totalEdit == null) {
                break missingId;
            }

            id = R.id.totalSwitch;
            CommonSwitch totalSwitch = ViewBindings.findChildViewById(rootView, id);
            if (totalSwitch == null) {
                break missingId;
            }

            id = R.id.totalTimes;
            LinearLayout totalTimes = ViewBindings.findChildViewById(rootView, id);
            if (totalTimes == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; the cast needs the root to be a
            // LinearLayout, matching the type getRoot returns.
            return new DiscountLimitFragmentBinding((LinearLayout) rootView, amount, amountEdit,
                    amountSwitch, amountSwitchLayout, line, line0, line2, perEdit, perSwitch,
                    perTimes, symbolTv, titleBar, totalEdit, totalSwitch, totalTimes);
        }
        // id names the failed lookup because each step sets it before searching; getResourceName
        // turns it into a package:id/entry name, so a missing perSwitch gives a message ending in
        // id/perSwitch.
        String missingId = rootView.getResources().getResourceName(id);
        // The message goes to Preconditions.throwNullPointer; the null return below is reached
        // only if that call returns normally.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
