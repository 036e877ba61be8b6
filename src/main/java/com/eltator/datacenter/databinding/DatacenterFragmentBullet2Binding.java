/*
 * Binds R.layout.datacenter_fragment_bullet2, whose root is a NonTouchableScrollView holding a
 * LinearLayout and two TextViews. inflate and bind work as in the other bindings, with one
 * difference: the root is stored twice, as the private rootView behind getRoot and as the public
 * bulletFragmentRoot. Only the three children are searched by ID; the root is taken directly from
 * the view passed in.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.realtime.ui.NonTouchableScrollView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatacenterFragmentBullet2Binding implements ViewBinding {
    @NonNull
    private final NonTouchableScrollView rootView;

    /**
     * The same object as rootView; bind assigns both from the one root, so this field is a public
     * route to what getRoot returns.
     */
    @NonNull
    public final NonTouchableScrollView bulletFragmentRoot;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView textview;

    private DatacenterFragmentBullet2Binding(@NonNull NonTouchableScrollView rootView,
                                             @NonNull NonTouchableScrollView bulletFragmentRoot,
                                             @NonNull LinearLayout container,
                                             @NonNull TextView label,
                                             @NonNull TextView textview) {
        this.rootView = rootView;
        this.bulletFragmentRoot = bulletFragmentRoot;
        this.container = container;
        this.label = label;
        this.textview = textview;
    }

    @Override
    @NonNull
    public NonTouchableScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DatacenterFragmentBullet2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatacenterFragmentBullet2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that parent only shapes the layout parameters;
        // attachToParent true then adds the root to parent, which must not be null.
        View root = inflater.inflate(R.layout.datacenter_fragment_bullet2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatacenterFragmentBullet2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root fills this role itself, so it is cast rather than searched for;
            // findChildViewById looks only below the root. This cast runs before any lookup, so a
            // root of another class throws ClassCastException before any missing ID can be
            // reported.
            NonTouchableScrollView bulletFragmentRoot = (NonTouchableScrollView) rootView;
            // Children are searched in the order container, label, textview; the first null leaves
            // id on that view's ID and breaks out.
            id = R.id.container;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.textview;
            TextView textview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textview == null) {
                break missingId;
            }

            // rootView is cast a second time here; it and bulletFragmentRoot end up as the same
            // reference.
            return new DatacenterFragmentBullet2Binding((NonTouchableScrollView) rootView, bulletFragmentRoot,
                    container, label, textview);
        }
        // The message names the ID that was being searched when the block was left, in
        // package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
