/*
 * Binds the customer_subscribe_fragment layout: seven text views plus two included rows, each
 * wrapped in its own nested binding. Either inflate overload inflates the layout and passes the
 * new view to bind. bind searches for all nine ids under the root, in a fixed order. Only once
 * every one is found does it wrap the two rows with CustomerSubscribeEmailItemBinding.bind and
 * CustomerSubscribePhoneItemBinding.bind and build the holder. The root must be a LinearLayout,
 * since bind casts it, and getRoot returns that object.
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
 * @see R.layout#customer_subscribe_fragment
 */
public final class CustomerSubscribeFragmentBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout and returned by getRoot.
     */
    private final LinearLayout rootView;

    /**
     * @see R.id#editTv
     *         CustomerSubscribeFragmentBinding.editTv#TextView
     */
    public final TextView editTv;

    /**
     * @see R.id#mailSubscribeStatusTv
     *         CustomerSubscribeFragmentBinding.mailSubscribeStatusTv#TextView
     */
    public final TextView mailSubscribeStatusTv;

    /**
     * @see R.id#mailSubscribedDate
     *         CustomerSubscribeFragmentBinding.mailSubscribedDate#TextView
     */
    public final TextView mailSubscribedDate;

    /**
     * @see R.id#smsSubscribeStatusTv
     *         CustomerSubscribeFragmentBinding.smsSubscribeStatusTv#TextView
     */
    public final TextView smsSubscribeStatusTv;

    /**
     * @see R.id#smsSubscribedDate
     *         CustomerSubscribeFragmentBinding.smsSubscribedDate#TextView
     */
    public final TextView smsSubscribedDate;

    /**
     * @see R.id#tv_email
     *         CustomerSubscribeFragmentBinding.tvEmail#TextView
     */
    public final TextView tvEmail;

    /**
     * @see R.id#tv_sms
     *         CustomerSubscribeFragmentBinding.tvSms#TextView
     */
    public final TextView tvSms;

    /** The email subscription row (an include, id emailItem). */
    public final CustomerSubscribeEmailItemBinding emailItem;

    /** The SMS subscription row (an include, id phoneItem). */
    public final CustomerSubscribePhoneItemBinding phoneItem;

    /**
     * Receives the two rows already wrapped in their binding classes, not as raw views, so callers
     * reach row contents through emailItem and phoneItem.
     */
    private CustomerSubscribeFragmentBinding(
        LinearLayout rootView,
        TextView editTv,
        TextView mailSubscribeStatusTv,
        TextView mailSubscribedDate,
        TextView smsSubscribeStatusTv,
        TextView smsSubscribedDate,
        TextView tvEmail,
        TextView tvSms,
        CustomerSubscribeEmailItemBinding emailItem,
        CustomerSubscribePhoneItemBinding phoneItem
    ) {
        this.rootView = rootView;
        this.editTv = editTv;
        this.mailSubscribeStatusTv = mailSubscribeStatusTv;
        this.mailSubscribedDate = mailSubscribedDate;
        this.smsSubscribeStatusTv = smsSubscribeStatusTv;
        this.smsSubscribedDate = smsSubscribedDate;
        this.tvEmail = tvEmail;
        this.tvSms = tvSms;
        this.emailItem = emailItem;
        this.phoneItem = phoneItem;
    }

    /**
     * Returns null after passing a message to a9.B when any of the nine ids has no matching child
     * view.
     */
    public static CustomerSubscribeFragmentBinding bind(View view) {
        TextView editTv;
        TextView mailSubscribeStatusTv;
        TextView mailSubscribedDate;
        TextView smsSubscribeStatusTv;
        TextView smsSubscribedDate;
        TextView tvEmail;
        TextView tvSms;
        // The include roots are held as plain View, because at this point they are only checked
        // for presence. They become typed bindings in the return statement.
        View emailItem;
        View phoneItem;
        int viewId;
        // Short-circuit && stops at the first failed lookup, and viewId has already been set to
        // that lookup's id. For example, a missing tv_sms leaves viewId equal to R.id.tv_sms, and
        // emailItem and phoneItem are never searched. The include ids are checked last, after the
        // seven text views.
        if ((editTv = (TextView) ViewBindings.findChildViewById(view, viewId = R.id.editTv)) != null && (mailSubscribeStatusTv = (TextView) ViewBindings.findChildViewById(view, viewId = R.id.mailSubscribeStatusTv)) != null && (mailSubscribedDate = (TextView) ViewBindings.findChildViewById(view, viewId = R.id.mailSubscribedDate)) != null && (smsSubscribeStatusTv = (TextView) ViewBindings.findChildViewById(view, viewId = R.id.smsSubscribeStatusTv)) != null && (smsSubscribedDate = (TextView) ViewBindings.findChildViewById(view, viewId = R.id.smsSubscribedDate)) != null && (tvEmail = (TextView) ViewBindings.findChildViewById(view, viewId = R.id.tv_email)) != null && (tvSms = (TextView) ViewBindings.findChildViewById(view, viewId = R.id.tv_sms)) != null && (emailItem = ViewBindings.findChildViewById(view, viewId = R.id.emailItem)) != null && (phoneItem = ViewBindings.findChildViewById(view, viewId = R.id.phoneItem)) != null) {
            // The nested bind calls run only after all nine lookups succeed. Each row view goes to
            // its own binding class, and the objects it returns are stored as emailItem and
            // phoneItem.
            return new CustomerSubscribeFragmentBinding((LinearLayout) view, editTv, mailSubscribeStatusTv, mailSubscribedDate, smsSubscribeStatusTv, smsSubscribedDate, tvEmail, tvSms, CustomerSubscribeEmailItemBinding.bind(emailItem), CustomerSubscribePhoneItemBinding.bind(phoneItem));
        } else {
            // Builds the message from the resource name of viewId, which identifies the first
            // missing view in check order.
            a9.B("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
            return null;
        }
    }

    /**
     * Inflates without attaching, so parent only provides layout parameters. When attachToParent
     * is true the view is added manually, which requires parent to be non-null.
     */
    public static CustomerSubscribeFragmentBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        View view = inflater.inflate(R.layout.customer_subscribe_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding happens after attachment, so a view that is missing a child is still left added
        // to parent.
        return CustomerSubscribeFragmentBinding.bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent: the root gets no parent-derived layout parameters and stays
     * detached.
     */
    public static CustomerSubscribeFragmentBinding inflate(LayoutInflater inflater) {
        return CustomerSubscribeFragmentBinding.inflate(inflater, null, false);
    }
}
