/*
 * Binds the baseui_item_timeline layout: a ConstraintLayout with title and content text views, an
 * icon, two plain line views and a Space. inflate creates the tree and calls bind. bind looks the
 * six children up in a fixed order and builds the binding only when all of them are present.
 */
package com.eltator.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseuiItemTimelineBinding implements ViewBinding {
    public final TextView content;
    public final ImageView icon;
    /**
     * line1 and line2 are typed as plain View, so a view of any type with those ids binds.
     */
    public final View line1;
    public final View line2;
    public final Space space;
    public final TextView title;
    private final ConstraintLayout rootView;

    private BaseuiItemTimelineBinding(ConstraintLayout rootView2, TextView content2, ImageView icon2, View line12, View line22, Space space2, TextView title2) {
        this.rootView = rootView2;
        this.content = content2;
        this.icon = icon2;
        this.line1 = line12;
        this.line2 = line22;
        this.space = space2;
        this.title = title2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BaseuiItemTimelineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the layout root comes back for bind. The manual addView
        // afterwards requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.baseui_item_timeline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BaseuiItemTimelineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static BaseuiItemTimelineBinding bind(View rootView2) {
        // The lookups are nested in the order content, icon, line1, line2, space, title, and id is
        // advanced before each one; the first null stops the chain. Example: content, icon and
        // line1 are found but line2 is missing, so id is line2 and the message names that
        // resource.
        int id = R.id.content;
        TextView content2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.content);
        if (content2 != null) {
            id = R.id.icon;
            ImageView icon2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.icon);
            if (icon2 != null) {
                id = R.id.line1;
                View line12 = ViewBindings.findChildViewById(rootView2, R.id.line1);
                if (line12 != null) {
                    id = R.id.line2;
                    View line22 = ViewBindings.findChildViewById(rootView2, R.id.line2);
                    if (line22 != null) {
                        id = R.id.space;
                        Space space2 = (Space) ViewBindings.findChildViewById(rootView2, R.id.space);
                        if (space2 != null) {
                            id = R.id.title;
                            TextView title2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.title);
                            if (title2 != null) {
                                return new BaseuiItemTimelineBinding((ConstraintLayout) rootView2, content2, icon2, line12, line22, space2, title2);
                            }
                        }
                    }
                }
            }
        }
        // Reached on any missing child, with id set to that child's resource.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
        return null;
    }
}
