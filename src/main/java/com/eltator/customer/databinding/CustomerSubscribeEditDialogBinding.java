/*
 * Binds the views of the customer_subscribe_edit_dialog layout to typed final fields of one holder
 * object. Either inflate overload inflates the layout and hands the new view to bind. bind looks
 * up seven child views by id under that root and calls the private constructor only when it finds
 * every one of them. The root must be a LinearLayout, because bind casts it, and getRoot hands
 * that same object back.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltator.admin.R;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

/**
 * @see R.layout#customer_subscribe_edit_dialog
 */
public final class CustomerSubscribeEditDialogBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
     */
    private final LinearLayout rootView;

    /**
     * @see R.id#completeTv
     *         CustomerSubscribeEditDialogBinding.completeTv#TextView
     */
    public final TextView completeTv;

    /**
     * @see R.id#emailTitle
     *         CustomerSubscribeEditDialogBinding.emailTitle#TextView
     */
    public final TextView emailTitle;

    /**
     * @see R.id#line
     *         CustomerSubscribeEditDialogBinding.line#View
     */
    public final View line;

    /**
     * @see R.id#smsTitle
     *         CustomerSubscribeEditDialogBinding.smsTitle#TextView
     */
    public final TextView smsTitle;

    /**
     * @see R.id#space
     *         CustomerSubscribeEditDialogBinding.space#View
     */
    public final View space;

    /**
     * @see R.id#subscribeToEmail
     *         CustomerSubscribeEditDialogBinding.subscribeToEmail#TextView
     */
    public final TextView subscribeToEmail;

    /**
     * @see R.id#subscribeToSms
     *         CustomerSubscribeEditDialogBinding.subscribeToSms#TextView
     */
    public final TextView subscribeToSms;

    private CustomerSubscribeEditDialogBinding(
        LinearLayout rootView,
        TextView completeTv,
        TextView emailTitle,
        View line,
        TextView smsTitle,
        View space,
        TextView subscribeToEmail,
        TextView subscribeToSms
    ) {
        this.rootView = rootView;
        this.completeTv = completeTv;
        this.emailTitle = emailTitle;
        this.line = line;
        this.smsTitle = smsTitle;
        this.space = space;
        this.subscribeToEmail = subscribeToEmail;
        this.subscribeToSms = subscribeToSms;
    }

    /**
     * Builds a binding for a view tree that is already inflated. If any required child is absent,
     * it passes an error message to a9.B and returns null.
     */
    public static CustomerSubscribeEditDialogBinding bind(View view) {
        TextView completeTv;
        TextView emailTitle;
        View line;
        TextView smsTitle;
        View space;
        TextView subscribeToEmail;
        TextView subscribeToSms;
        int viewId;
        // The conditions run left to right and stop at the first null lookup. Each one stores its
        // id in viewId before searching, so viewId names exactly the missing view. For example, if
        // emailTitle is absent, completeTv was found, viewId holds R.id.emailTitle, and line
        // through subscribeToSms are never searched.
        if ((completeTv = (TextView) ViewBindings.findChildViewById(view, viewId = R.id.completeTv)) != null && (emailTitle = (TextView) ViewBindings.findChildViewById(view, viewId = R.id.emailTitle)) != null && (line = ViewBindings.findChildViewById(view, viewId = R.id.line)) != null && (smsTitle = (TextView) ViewBindings.findChildViewById(view, viewId = R.id.smsTitle)) != null && (space = ViewBindings.findChildViewById(view, viewId = R.id.space)) != null && (subscribeToEmail = (TextView) ViewBindings.findChildViewById(view, viewId = R.id.subscribeToEmail)) != null && (subscribeToSms = (TextView) ViewBindings.findChildViewById(view, viewId = R.id.subscribeToSms)) != null) {
            return new CustomerSubscribeEditDialogBinding((LinearLayout) view, completeTv, emailTitle, line, smsTitle, space, subscribeToEmail, subscribeToSms);
        } else {
            // The message names the missing view by the resource name looked up from viewId, not
            // by the raw integer id.
            a9.B("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
            return null;
        }
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout parameters for the new
     * root. The view is then added by hand when attachToParent is true. In that case parent must
     * be non-null, because addView is called on it.
     */
    public static CustomerSubscribeEditDialogBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        View view = inflater.inflate(R.layout.customer_subscribe_edit_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs whether or not the view was attached, so the null-on-missing-view result also
        // reaches callers of inflate.
        return CustomerSubscribeEditDialogBinding.bind(view);
    }

    /**
     * Returns the exact LinearLayout that bind received, typed more narrowly than the View that
     * ViewBinding declares.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Overload for a view with no container: no layout parameters come from a parent and nothing
     * is attached.
     */
    public static CustomerSubscribeEditDialogBinding inflate(LayoutInflater inflater) {
        return CustomerSubscribeEditDialogBinding.inflate(inflater, null, false);
    }
}
