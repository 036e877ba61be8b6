/*
 * Binds the five child views of customer_tag_edit_view, a layout that is inflated straight into an
 * existing container instead of standing alone. inflate adds the layout's content to parent and
 * then runs bind on parent itself. The lookups therefore search parent's children, and parent is
 * stored as the root without any cast. There is no parent-less overload: a null parent goes to the
 * a9.B branch and yields null.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.eltator.admin.R;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

/**
 * @see R.layout#customer_tag_edit_view
 */
public final class CustomerTagEditViewBinding implements ViewBinding {
    /**
     * Typed as plain View because bind stores whatever view it receives without casting, such as
     * the container passed to inflate.
     */
    private final View rootView;

    /**
     * @see R.id#edt
     *         CustomerTagEditViewBinding.edt#AppCompatEditText
     */
    public final AppCompatEditText edt;

    /**
     * @see R.id#line
     *         CustomerTagEditViewBinding.line#View
     */
    public final View line;

    /**
     * @see R.id#tv_left
     *         CustomerTagEditViewBinding.tvLeft#AppCompatTextView
     */
    public final AppCompatTextView tvLeft;

    /**
     * @see R.id#tv_right
     *         CustomerTagEditViewBinding.tvRight#TextView
     */
    public final TextView tvRight;

    /**
     * @see R.id#warnTv
     *         CustomerTagEditViewBinding.warnTv#AppCompatTextView
     */
    public final AppCompatTextView warnTv;

    private CustomerTagEditViewBinding(
        View rootView,
        AppCompatEditText edt,
        View line,
        AppCompatTextView tvLeft,
        TextView tvRight,
        AppCompatTextView warnTv
    ) {
        this.rootView = rootView;
        this.edt = edt;
        this.line = line;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.warnTv = warnTv;
    }

    /**
     * Returns null after passing a message to a9.B when any of edt, line, tv_left, tv_right or
     * warnTv cannot be found under view.
     */
    public static CustomerTagEditViewBinding bind(View view) {
        AppCompatEditText edt;
        View line;
        AppCompatTextView tvLeft;
        TextView tvRight;
        AppCompatTextView warnTv;
        int viewId;
        // Lookups run in order and stop at the first null. viewId is set just before each search,
        // so it names the failing one. For example, with no tv_right, viewId ends as R.id.tv_right
        // and warnTv is never looked up.
        if ((edt = (AppCompatEditText) ViewBindings.findChildViewById(view, viewId = R.id.edt)) != null && (line = ViewBindings.findChildViewById(view, viewId = R.id.line)) != null && (tvLeft = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId = R.id.tv_left)) != null && (tvRight = (TextView) ViewBindings.findChildViewById(view, viewId = R.id.tv_right)) != null && (warnTv = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId = R.id.warnTv)) != null) {
            // view goes in as the root unchanged. When called from inflate, it is the parent
            // container rather than the inflated content.
            return new CustomerTagEditViewBinding(view, edt, line, tvLeft, tvRight, warnTv);
        } else {
            a9.B("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
            return null;
        }
    }

    /**
     * Inflates customer_tag_edit_view.xml into {@code parent} and binds it;
     * the {@code parent} becomes the root view of the binding.
     */
    public static CustomerTagEditViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            // The two-argument LayoutInflater.inflate attaches the inflated content to parent.
            // That is why parent must be non-null and why bind can then search parent for the new
            // children.
            inflater.inflate(R.layout.customer_tag_edit_view, parent);
            return CustomerTagEditViewBinding.bind(parent);
        } else {
            // Reached only for a null parent; the string passed to a9.B names the argument, not a
            // view id.
            a9.B("parent");
            return null;
        }
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
