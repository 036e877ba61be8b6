/*
 * Binds the item_datacenter_stub layout, whose root is a ShapeConstraintLayout holding a desc
 * text, an icon image and a title text. It can be inflated standalone through inflate. It can also
 * be bound through bind to a view that already exists inside a larger layout, as
 * ItemDatacenterSalesBinding does with its stub_container view. In both cases bind looks up the
 * three children in a fixed order and builds the binding only when all of them are present.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Errors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDatacenterStubBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    private ItemDatacenterStubBinding(@NonNull ShapeConstraintLayout rootView,
                                      @NonNull TextView desc,
                                      @NonNull ImageView icon,
                                      @NonNull TextView title) {
        this.rootView = rootView;
        this.desc = desc;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDatacenterStubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDatacenterStubBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here, and attaching happens in the addView call.
        // That call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_datacenter_stub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDatacenterStubBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go desc, icon, title, and id always holds the id being searched. A failure
        // therefore names the first absent view; for example, it names R.id.icon when desc exists
        // but icon does not.
        id = R.id.desc;
        TextView desc = ViewBindings.findChildViewById(rootView, R.id.desc);
        if (desc != null) {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon != null) {
                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                if (title != null) {
                    // The passed view must be a ShapeConstraintLayout, including when it is the
                    // stub_container view from the sales layout. Any other type fails this cast.
                    return new ItemDatacenterStubBinding((ShapeConstraintLayout) rootView, desc, icon, title);
                }
            }
        }

        // Reached only when a required view is missing; id holds the one not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the failure with the readable resource name resolved above rather than the
        // integer id.
        Errors.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
