/*
 * Binds a state picker layout that is inflated directly into the caller's parent, so the binding's
 * root is that parent rather than a view of its own. bind finds the cancel and confirm TextViews
 * and a plain divider View under the given root, in that order. It reports the first missing ID by
 * its resource name.
 */
package com.eltator.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutStatePickerViewBinding implements ViewBinding {
    private final View rootView;
    public final TextView cancel;
    public final TextView confirm;
    public final View divider;

    @Override
    public View getRoot() {
        return this.rootView;
    }

    private LayoutStatePickerViewBinding(View rootView, TextView cancel, TextView confirm, View divider) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
        this.divider = divider;
    }

    public static LayoutStatePickerViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A parent is required because the layout is inflated into it, and the parent then serves
        // as the binding's root. A null parent is reported under the name parent.
        if (parent == null) {
            Preconditions.throwNullPointer("parent");
            return null;
        }
        // The two-argument inflate attaches the new views to parent, and bind then searches from
        // parent, so getRoot returns the caller's container.
        inflater.inflate(R.layout.layout_state_picker_view, parent);
        return bind(parent);
    }

    public static LayoutStatePickerViewBinding bind(View rootView) {
        int id2 = R.id.cancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id2);
        if (textView != null) {
            id2 = R.id.confirm;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (textView2 != null) {
                id2 = R.id.divider;
                View view = ViewBindings.findChildViewById(rootView, id2);
                if (view != null) {
                    // The divider is kept as a plain View, so no cast is applied to it.
                    return new LayoutStatePickerViewBinding(rootView, textView, textView2, view);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id2);
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(resourceName));
        return null;
    }
}
