/*
 * Binds the player_more_dialog_layout layout, whose root is a ShapeLinearLayout holding three
 * TextViews with IDs cancel, download and open. inflate builds the tree, and bind keeps the root
 * and the three views in final fields.
 */
package com.eltator.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PlayerMoreDialogLayoutBinding implements ViewBinding {
    public final TextView cancel;
    public final TextView download;
    private final ShapeLinearLayout rootView;
    public final TextView open;

    private PlayerMoreDialogLayoutBinding(ShapeLinearLayout shapeLinearLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = shapeLinearLayout;
        this.cancel = textView;
        this.download = textView2;
        this.open = textView3;
    }

    @Override
    public final ShapeLinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in the order cancel, download, open, each only after the previous one succeeds,
     * and i is set before each. A missing download view therefore leaves i as R.id.download, and
     * open is never looked up.
     */
    public static PlayerMoreDialogLayoutBinding bind(View view) {
        int i = R.id.cancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.cancel);
        if (textView != null) {
            i = R.id.download;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.download);
            if (textView2 != null) {
                i = R.id.open;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.open);
                if (textView3 != null) {
                    // The root must be a ShapeLinearLayout, since getRoot returns that type and
                    // the cast throws ClassCastException otherwise.
                    return new PlayerMoreDialogLayoutBinding((ShapeLinearLayout) view, textView, textView2, textView3);
                }
            }
        }
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static PlayerMoreDialogLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is inflated without attaching. When z is true the root is added to viewGroup,
        // so viewGroup must then be non-null.
        View viewInflate = layoutInflater.inflate(R.layout.player_more_dialog_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public static PlayerMoreDialogLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
