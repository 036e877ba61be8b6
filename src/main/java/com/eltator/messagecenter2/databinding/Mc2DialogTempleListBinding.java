/*
 * Gives typed, final references to the views of the mc2_dialog_temple_list layout: its
 * ShapeConstraintLayout root, the close and topTitle TextViews, the emptyContainer LinearLayout
 * and the templateList RecyclerView. Data moves one way: inflate creates the view tree and hands
 * it to bind. bind looks up each child and is the only caller of the private constructor. Code
 * that already holds an inflated view can call bind directly.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Mc2DialogTempleListBinding implements ViewBinding {

    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final TextView close;

    @NonNull
    public final LinearLayout emptyContainer;

    @NonNull
    public final RecyclerView templateList;

    @NonNull
    public final TextView topTitle;

    private Mc2DialogTempleListBinding(@NonNull final ShapeConstraintLayout rootView,
            @NonNull final TextView close, @NonNull final LinearLayout emptyContainer,
            @NonNull final RecyclerView templateList, @NonNull final TextView topTitle) {
        this.rootView = rootView;
        this.close = close;
        this.emptyContainer = emptyContainer;
        this.templateList = templateList;
        this.topTitle = topTitle;
    }

    @NonNull
    public static Mc2DialogTempleListBinding bind(@NonNull final View view) {
        // id holds the lookup in progress, so when one returns null the message below names
        // exactly that view. Lookups run in a fixed order and stop at the first miss. For example,
        // with close present and emptyContainer absent, id is R.id.emptyContainer and templateList
        // is never searched.
        int id;
        id = R.id.close;
        final TextView close = (TextView) ViewBindings.findChildViewById(view, R.id.close);
        if (close != null) {
            id = R.id.emptyContainer;
            final LinearLayout emptyContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.emptyContainer);
            if (emptyContainer != null) {
                id = R.id.templateList;
                final RecyclerView templateList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.templateList);
                if (templateList != null) {
                    id = R.id.topTitle;
                    final TextView topTitle = (TextView) ViewBindings.findChildViewById(view, R.id.topTitle);
                    if (topTitle != null) {
                        // The root is cast rather than looked up, so a root of another class fails
                        // here with ClassCastException.
                        return new Mc2DialogTempleListBinding((ShapeConstraintLayout) view, close,
                                emptyContainer,
                                templateList, topTitle);
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static Mc2DialogTempleListBinding inflate(@NonNull final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params. The view is added by hand
        // when attachToParent is true, and that case needs a non-null parent or addView throws
        // NullPointerException.
        final View view = inflater.inflate(R.layout.mc2_dialog_temple_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return Mc2DialogTempleListBinding.bind(view);
    }

    @NonNull
    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Mc2DialogTempleListBinding inflate(@NonNull final LayoutInflater inflater) {
        return Mc2DialogTempleListBinding.inflate(inflater, null, false);
    }
}
