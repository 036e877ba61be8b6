/*
 * Binds the discount_limit_module layout, whose root is a ShapeLinearLayout: inflate builds the
 * tree and passes the root to bind, which finds ten children by ID and holds them, with the root,
 * in final fields. The children are three ImageView, three ConstraintLayout and four TextView
 * objects, whose names group them into three numbered sets plus a title. bind builds nothing
 * unless every child is found.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DiscountLimitModuleBinding implements ViewBinding {
    /**
     * Typed as ShapeLinearLayout, so getRoot hands callers that class without a cast.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ImageView arrow2Iv;

    @NonNull
    public final ImageView arrow3Iv;

    @NonNull
    public final ImageView arrowIv;

    @NonNull
    public final ConstraintLayout limit;

    @NonNull
    public final ConstraintLayout limit2;

    @NonNull
    public final ConstraintLayout limit3;

    @NonNull
    public final TextView limitType2Tv;

    @NonNull
    public final TextView limitType3Tv;

    @NonNull
    public final TextView limitTypeTv;

    @NonNull
    public final TextView title;

    /**
     * Private; bind is the only caller, and only after every lookup succeeded.
     */
    private DiscountLimitModuleBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ImageView arrow2Iv, @NonNull ImageView arrow3Iv, @NonNull ImageView arrowIv,
            @NonNull ConstraintLayout limit, @NonNull ConstraintLayout limit2,
            @NonNull ConstraintLayout limit3, @NonNull TextView limitType2Tv,
            @NonNull TextView limitType3Tv, @NonNull TextView limitTypeTv, @NonNull TextView title) {
        this.rootView = rootView;
        this.arrow2Iv = arrow2Iv;
        this.arrow3Iv = arrow3Iv;
        this.arrowIv = arrowIv;
        this.limit = limit;
        this.limit2 = limit2;
        this.limit3 = limit3;
        this.limitType2Tv = limitType2Tv;
        this.limitType3Tv = limitType3Tv;
        this.limitTypeTv = limitTypeTv;
        this.title = title;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscountLimitModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscountLimitModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching while parent still supplies layout parameters;
        // with attachToParent true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.discount_limit_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow field order, not the numbering in the names: arrow2Iv and arrow3Iv are
     * checked before arrowIv, so if arrow3Iv and arrowIv are both absent, the error names
     * arrow3Iv.
     */
    @NonNull
    public static DiscountLimitModuleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.arrow2Iv;
            ImageView arrow2Iv = ViewBindings.findChildViewById(rootView, id);
            if (arrow2Iv == null) {
                break missingId;
            }

            id = R.id.arrow3Iv;
            ImageView arrow3Iv = ViewBindings.findChildViewById(rootView, id);
            if (arrow3Iv == null) {
                break missingId;
            }

            id = R.id.arrowIv;
            ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
            if (arrowIv == null) {
                break missingId;
            }

            id = R.id.limit;
            // The generic result of findChildViewById means a view of another class under this ID
            // throws ClassCastException at this assignment.
            ConstraintLayout limit = ViewBindings.findChildViewById(rootView, id);
            if (limit == null) {
                break missingId;
            }

            id = R.id.limit2;
            ConstraintLayout limit2 = ViewBindings.findChildViewById(rootView, id);
            if (limit2 == null) {
                break missingId;
            }

            id = R.id.limit3;
            ConstraintLayout limit3 = ViewBindings.findChildViewById(rootView, id);
            if (limit3 == null) {
                break missingId;
            }

            id = R.id.limitType2Tv;
            TextView limitType2Tv = ViewBindings.findChildViewById(rootView, id);
            if (limitType2Tv == null) {
                break missingId;
            }

            id = R.id.limitType3Tv;
            TextView limitType3Tv = ViewBindings.findChildViewById(rootView, id);
            if (limitType3Tv == null) {
                break missingId;
            }

            id = R.id.limitTypeTv;
            TextView limitTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (limitTypeTv == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view; the cast throws ClassCastException
            // if the root is not a ShapeLinearLayout.
            return new DiscountLimitModuleBinding((ShapeLinearLayout) rootView, arrow2Iv, arrow3Iv,
                    arrowIv, limit, limit2, limit3, limitType2Tv, limitType3Tv, limitTypeTv, title);
        }
        // id still holds the ID whose lookup returned null, and getResourceName gives its
        // package:id/entry name, for example ending in id/limit2.
        String missingId = rootView.getResources().getResourceName(id);
        // The null return below is reached only if Preconditions.throwNullPointer returns
        // normally.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
