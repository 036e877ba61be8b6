/*
 * Holds direct references to the dialog_live_platform_picker layout: two ShapeLinearLayout
 * containers, fbContainer and instagramContainer, and two tips text views, all under a
 * ShapeLinearLayout root. inflate creates the layout and bind resolves the four children by id,
 * returning a holder only when all are present.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLivePlatformPickerBinding implements ViewBinding {
    public final ShapeLinearLayout fbContainer;
    public final TextView fbTipsTv;
    public final TextView igTipsTv;
    public final ShapeLinearLayout instagramContainer;
    private final ShapeLinearLayout rootView;

    private DialogLivePlatformPickerBinding(ShapeLinearLayout rootView, ShapeLinearLayout fbContainer, TextView fbTipsTv, TextView igTipsTv, ShapeLinearLayout instagramContainer) {
        this.rootView = rootView;
        this.fbContainer = fbContainer;
        this.fbTipsTv = fbTipsTv;
        this.igTipsTv = igTipsTv;
        this.instagramContainer = instagramContainer;
    }

    public static DialogLivePlatformPickerBinding bind(View rootView) {
        // id tracks the lookup in progress, so a failure names the first missing child in the
        // order fbContainer, fbTipsTv, igTipsTv, instagramContainer. For example, a found
        // fbContainer and a missing fbTipsTv report fbTipsTv.
        int id = R.id.fbContainer;
        ShapeLinearLayout fbContainer = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.fbContainer);
        if (fbContainer != null) {
            id = R.id.fbTipsTv;
            TextView fbTipsTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.fbTipsTv);
            if (fbTipsTv != null) {
                id = R.id.igTipsTv;
                TextView igTipsTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.igTipsTv);
                if (igTipsTv != null) {
                    id = R.id.instagramContainer;
                    ShapeLinearLayout instagramContainer = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.instagramContainer);
                    if (instagramContainer != null) {
                        // The root and both containers are cast to ShapeLinearLayout, so a view of
                        // another type raises ClassCastException.
                        return new DialogLivePlatformPickerBinding((ShapeLinearLayout) rootView, fbContainer, fbTipsTv, igTipsTv, instagramContainer);
                    }
                }
            }
        }
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static DialogLivePlatformPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // Attaching happens after inflating, so bind gets the layout rather than root. root must
        // be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.dialog_live_platform_picker, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);    }

    public static DialogLivePlatformPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);    }

    @Override // unnamed.ViewBinding
    public ShapeLinearLayout getRoot() {
        // Returns the root given to bind, typed as ShapeLinearLayout.
        return this.rootView;    }
}
