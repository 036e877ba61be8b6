/*
 * Binds the item_tagview_default layout, a LinearLayout with a content text view and a delete text
 * view. inflate builds the tree and passes it to bind. bind finds the two children in order and
 * reports the first missing one by resource name.
 */
package com.eltator.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTagviewDefaultBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTagItemContain;
    public final TextView tvTagItemDelete;

    private ItemTagviewDefaultBinding(LinearLayout rootView2, TextView tvTagItemContain2, TextView tvTagItemDelete2) {
        this.rootView = rootView2;
        this.tvTagItemContain = tvTagItemContain2;
        this.tvTagItemDelete = tvTagItemDelete2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemTagviewDefaultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the LinearLayout root for bind. Attaching is
        // done afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_tagview_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no parent, no layout params are taken from a parent and nothing is attached.
     */
    public static ItemTagviewDefaultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ItemTagviewDefaultBinding bind(View rootView2) {
        // id is set before each lookup. If content is found and delete is missing, the message
        // names tv_tag_item_delete.
        int id = R.id.tv_tag_item_contain;
        TextView tvTagItemContain2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_tag_item_contain);
        if (tvTagItemContain2 != null) {
            id = R.id.tv_tag_item_delete;
            TextView tvTagItemDelete2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_tag_item_delete);
            if (tvTagItemDelete2 != null) {
                // The cast requires the layout's top view to be a LinearLayout.
                return new ItemTagviewDefaultBinding((LinearLayout) rootView2, tvTagItemContain2, tvTagItemDelete2);
            }
        }
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
        return null;
    }
}
