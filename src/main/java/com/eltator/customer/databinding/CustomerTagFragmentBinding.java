/*
 * Binds the customer_tag_fragment layout, holding two text views and two FlowLayout containers
 * from the common view package. The inflate overloads inflate the layout and pass the result to
 * bind. bind finds all four ids under the root before it builds the holder, and otherwise reports
 * the first missing id. The root must be a LinearLayout because bind casts it.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.common.view.FlowLayout;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

/**
 * @see R.layout#customer_tag_fragment
 */
public final class CustomerTagFragmentBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout and returned by getRoot.
     */
    private final LinearLayout rootView;

    /**
     * @see R.id#addTagTv
     *         CustomerTagFragmentBinding.addTagTv#TextView
     */
    public final TextView addTagTv;

    /**
     * @see R.id#emptyTagTv
     *         CustomerTagFragmentBinding.emptyTagTv#TextView
     */
    public final TextView emptyTagTv;

    /**
     * @see R.id#tags
     *         CustomerTagFragmentBinding.tags#FlowLayout
     */
    public final FlowLayout tags;

    /**
     * @see R.id#contentFlow
     *         CustomerTagFragmentBinding.contentFlow#FlowLayout
     */
    public final FlowLayout contentFlow;

    /**
     * The order of assignment has no effect: each final field is set exactly once from its own
     * argument.
     */
    private CustomerTagFragmentBinding(LinearLayout rootView, TextView addTagTv, TextView emptyTagTv, FlowLayout tags, FlowLayout contentFlow) {
        this.rootView = rootView;
        this.contentFlow = contentFlow;
        this.addTagTv = addTagTv;
        this.emptyTagTv = emptyTagTv;
        this.tags = tags;
    }

    /**
     * Returns null after passing a message to a9.B when a required child is missing.
     */
    public static CustomerTagFragmentBinding bind(View view) {
        TextView addTagTv;
        TextView emptyTagTv;
        FlowLayout tags;
        FlowLayout contentFlow;
        int viewId;
        // Checks addTagTv, emptyTagTv, tags and contentFlow in that order and stops at the first
        // null. viewId already holds the id of that failed lookup, so a missing tags leaves
        // R.id.tags there and contentFlow is never searched.
        if ((addTagTv = (TextView) ViewBindings.findChildViewById(view, viewId = R.id.addTagTv)) != null && (emptyTagTv = (TextView) ViewBindings.findChildViewById(view, viewId = R.id.emptyTagTv)) != null && (tags = (FlowLayout) ViewBindings.findChildViewById(view, viewId = R.id.tags)) != null && (contentFlow = (FlowLayout) ViewBindings.findChildViewById(view, viewId = R.id.contentFlow)) != null) {
            return new CustomerTagFragmentBinding((LinearLayout) view, addTagTv, emptyTagTv, tags, contentFlow);
        } else {
            a9.B("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
            return null;
        }
    }

    /**
     * Inflates with attachToRoot false so parent only supplies layout parameters, then adds the
     * view manually if attachToParent is true. That path needs a non-null parent.
     */
    public static CustomerTagFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.customer_tag_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return CustomerTagFragmentBinding.bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    public static CustomerTagFragmentBinding inflate(LayoutInflater inflater) {
        return CustomerTagFragmentBinding.inflate(inflater, null, false);
    }
}
