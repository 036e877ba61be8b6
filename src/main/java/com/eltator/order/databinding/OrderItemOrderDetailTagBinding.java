/*
 * Binds the order_item_order_detail_tag layout: a ConstraintLayout root containing a nested
 * ConstraintLayout container, edit and title TextViews, a Flow helper and a no-content TextView.
 * Inflation yields a detached root, attached by hand when requested, which bind then searches for
 * the five required views in a fixed order. A binding exists only when all five are found;
 * otherwise the first missing id is reported.
 */
package com.eltator.order.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderItemOrderDetailTagBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by lookup under the root, so it is a separate view from rootView.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView tagEditTv;

    @NonNull
    public final TextView tagTitleTv;

    /**
     * Flow is a ConstraintLayout helper view; bind finds it by id and casts it like any other
     * child.
     */
    @NonNull
    public final Flow tagsLayout;

    @NonNull
    public final TextView tvNoContent;

    private OrderItemOrderDetailTagBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull TextView tagEditTv, @NonNull TextView tagTitleTv,
            @NonNull Flow tagsLayout, @NonNull TextView tvNoContent) {
        this.rootView = rootView;
        this.container = container;
        this.tagEditTv = tagEditTv;
        this.tagTitleTv = tagTitleTv;
        this.tagsLayout = tagsLayout;
        this.tvNoContent = tvNoContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderItemOrderDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderItemOrderDetailTagBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_item_order_detail_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderItemOrderDetailTagBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The search order is container, tag_edit_tv, tag_title_tv, tags_layout,
            // tv_no_content; id tracks the current lookup so that a failure names it.
            id = R.id.container;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = R.id.tag_edit_tv;
                TextView tagEditTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tagEditTv != null) {
                    id = R.id.tag_title_tv;
                    TextView tagTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tagTitleTv != null) {
                        id = R.id.tags_layout;
                        // If the first three views are found but tags_layout is not, the chain
                        // stops here and the message names tags_layout even when tv_no_content is
                        // missing too.
                        Flow tagsLayout = (Flow) ViewBindings.findChildViewById(rootView, id);
                        if (tagsLayout != null) {
                            id = R.id.tv_no_content;
                            TextView tvNoContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvNoContent != null) {
                                return new OrderItemOrderDetailTagBinding((ConstraintLayout) rootView, container,
                                    tagEditTv, tagTitleTv, tagsLayout, tvNoContent);
                            }
                        }
                    }
                }
            }
        }
        // Entered by falling out of the labeled block after any null lookup.
        Resources res = rootView.getResources();
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(res.getResourceName(id)));
        // Only reached if throwNullPointer returns normally.
        return null;
    }
}
