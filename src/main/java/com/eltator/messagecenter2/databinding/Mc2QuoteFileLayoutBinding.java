/*
 * Binds R.layout.mc2_quote_file_layout, a ShapeLinearLayout holding an icon and a file-name text,
 * to typed fields. inflate creates the tree and bind fetches the two children by id.
 * Mc2QuoteLayoutBinding also calls bind on an already inflated quoteFile view to get the same
 * fields.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2QuoteFileLayoutBinding implements ViewBinding {
    private final ShapeLinearLayout rootView;

    public final ImageView quoteFileIcon;

    public final TextView quoteFileName;

    private Mc2QuoteFileLayoutBinding(ShapeLinearLayout rootView,
                                      ImageView quoteFileIcon, TextView quoteFileName) {
        this.rootView = rootView;
        this.quoteFileIcon = quoteFileIcon;
        this.quoteFileName = quoteFileName;
    }

    @Override
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    public static Mc2QuoteFileLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static Mc2QuoteFileLayoutBinding inflate(LayoutInflater inflater,
                                                    ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout root; addView needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.mc2_quote_file_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks quoteFileIcon, then quoteFileName. rootView is cast to ShapeLinearLayout only after
     * both are found, so a wrong root type, including one passed in by Mc2QuoteLayoutBinding,
     * surfaces as a ClassCastException.
     */
    public static Mc2QuoteFileLayoutBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.quoteFileIcon;
            ImageView quoteFileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (quoteFileIcon == null) {
                break missingId;
            }

            id = R.id.quoteFileName;
            TextView quoteFileName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (quoteFileName == null) {
                break missingId;
            }

            return new Mc2QuoteFileLayoutBinding((ShapeLinearLayout) rootView, quoteFileIcon, quoteFileName);
        }
        // Names the first missing id in the message. If throwNullPointer returns, bind returns
        // null, and a nesting caller would store that null as its quoteFile.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
