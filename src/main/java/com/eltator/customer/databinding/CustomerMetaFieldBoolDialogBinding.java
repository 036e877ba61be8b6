/*
 * Gives typed access to the customer_meta_field_bool_dialog layout, whose top view must be a
 * ShapeLinearLayout. Below it sit four TextViews, two LinearLayouts and two ImageViews, each
 * reached through a final field. Either inflate method produces the view tree and passes it to
 * bind. bind resolves the eight ids in a fixed nested order and builds the binding only if none is
 * missing, otherwise reporting the first absent id by resource name.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerMetaFieldBoolDialogBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;
    /**
     * Bound from R.id.complete; like every public field here, it is assigned once in the private
     * constructor.
     */
    @NonNull
    public final TextView complete;
    @NonNull
    public final TextView decTv;
    /**
     * Found by searching the whole tree under the root, not inside any particular parent. So no,
     * noIv, yes and yesIv are four independent lookups, and bind does not check how they are
     * nested.
     */
    @NonNull
    public final LinearLayout no;
    @NonNull
    public final ImageView noIv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView typeTv;
    @NonNull
    public final LinearLayout yes;
    @NonNull
    public final ImageView yesIv;

    /**
     * Private: bind is the only caller, and it passes nine checked, non-null views.
     */
    private CustomerMetaFieldBoolDialogBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView complete,
                                               @NonNull TextView decTv, @NonNull LinearLayout no,
                                               @NonNull ImageView noIv, @NonNull TextView titleTv,
                                               @NonNull TextView typeTv, @NonNull LinearLayout yes,
                                               @NonNull ImageView yesIv) {
        this.rootView = rootView;
        this.complete = complete;
        this.decTv = decTv;
        this.no = no;
        this.noIv = noIv;
        this.titleTv = titleTv;
        this.typeTv = typeTv;
        this.yes = yes;
        this.yesIv = yesIv;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        // Returns the root as ShapeLinearLayout, the same object that bind received.
        return rootView;
    }

    @NonNull
    public static CustomerMetaFieldBoolDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent; the root then gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerMetaFieldBoolDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so the inflater returns the dialog root, which bind
        // needs. Attaching is done manually just below.
        View root = inflater.inflate(R.layout.customer_meta_field_bool_dialog, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which therefore requires a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerMetaFieldBoolDialogBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the message can name the one that failed. If
        // complete through typeTv are all found but yes is not, id is yes, yesIv is never looked
        // up, and the error names yes.
        int id = R.id.complete;
        TextView complete = (TextView) ViewBindings.findChildViewById(rootView, R.id.complete);
        if (complete != null) {
            id = R.id.decTv;
            TextView decTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.decTv);
            if (decTv != null) {
                id = R.id.no;
                LinearLayout no = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.no);
                if (no != null) {
                    id = R.id.noIv;
                    ImageView noIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.noIv);
                    if (noIv != null) {
                        id = R.id.titleTv;
                        TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTv);
                        if (titleTv != null) {
                            id = R.id.typeTv;
                            TextView typeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.typeTv);
                            if (typeTv != null) {
                                id = R.id.yes;
                                LinearLayout yes = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.yes);
                                if (yes != null) {
                                    id = R.id.yesIv;
                                    ImageView yesIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.yesIv);
                                    if (yesIv != null) {
                                        // The cast makes a ShapeLinearLayout top view a
                                        // precondition; another type throws ClassCastException.
                                        return new CustomerMetaFieldBoolDialogBinding((ShapeLinearLayout) rootView,
                                                complete, decTv, no, noIv, titleTv, typeTv, yes, yesIv);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is the fixed prefix joined with the package:type/entry name that
        // getResourceName gives for id.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Java needs a return value on this path, so the method ends with null after the error
        // call.
        return null;
    }
}
