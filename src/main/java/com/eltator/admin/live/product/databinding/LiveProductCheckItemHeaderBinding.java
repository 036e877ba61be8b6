/*
 * Wraps the live_product_check_item_header layout in typed, non-null references to fifteen child
 * views. inflate builds the view tree and passes it to bind. bind looks up each child by id and
 * hands them, with the root, to the private constructor. If any id is missing, no binding is
 * built; bind instead reports the resource name of the first missing id in its lookup order. The
 * root must be a ConstraintLayout because bind casts it to one.
 */
package com.eltator.admin.live.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;
import com.eltator.baseui.tagview.TagView;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveProductCheckItemHeaderBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot, so callers reach
     * the whole tree through one reference.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The public child fields below are final and set once in the constructor; each was found by
     * bind, so none is null after a successful bind.
     */
    @NonNull
    public final ImageView ivEditMarqueenCard;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ShapeableImageView ivProduct;

    @NonNull
    public final ConstraintLayout layoutProduct;

    @NonNull
    public final LinearLayout layoutShowSku;

    @NonNull
    public final ConstraintLayout layoutSku;

    @NonNull
    public final View lineDivider;

    /**
     * Typed as ShapeTextView rather than plain TextView, so the cast in bind fails if the layout
     * declares a different class for screen_enlarge_tip.
     */
    @NonNull
    public final ShapeTextView screenEnlargeTip;

    @NonNull
    public final View showMoreView;

    @NonNull
    public final TagView tagView;

    @NonNull
    public final ImageView triangleDown;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvShowMore;

    @NonNull
    public final View viewMask;

    /**
     * Only bind calls this constructor, after every lookup has succeeded, passing the views in the
     * same order it looked them up.
     */
    private LiveProductCheckItemHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivEditMarqueenCard, @NonNull ImageView ivMore,
            @NonNull ShapeableImageView ivProduct, @NonNull ConstraintLayout layoutProduct,
            @NonNull LinearLayout layoutShowSku, @NonNull ConstraintLayout layoutSku,
            @NonNull View lineDivider, @NonNull ShapeTextView screenEnlargeTip,
            @NonNull View showMoreView, @NonNull TagView tagView, @NonNull ImageView triangleDown,
            @NonNull TextView tvDesc, @NonNull TextView tvProductName, @NonNull TextView tvShowMore,
            @NonNull View viewMask) {
        this.rootView = rootView;
        this.ivEditMarqueenCard = ivEditMarqueenCard;
        this.ivMore = ivMore;
        this.ivProduct = ivProduct;
        this.layoutProduct = layoutProduct;
        this.layoutShowSku = layoutShowSku;
        this.layoutSku = layoutSku;
        this.lineDivider = lineDivider;
        this.screenEnlargeTip = screenEnlargeTip;
        this.showMoreView = showMoreView;
        this.tagView = tagView;
        this.triangleDown = triangleDown;
        this.tvDesc = tvDesc;
        this.tvProductName = tvProductName;
        this.tvShowMore = tvShowMore;
        this.viewMask = viewMask;
    }

    /**
     * Returns the same ConstraintLayout instance on every call; it is the view callers place in
     * the hierarchy.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No-parent form: the root gets no parent layout params and is not attached anywhere.
     */
    @NonNull
    public static LiveProductCheckItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveProductCheckItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent only supplies layout params and the inflater
        // returns the layout's own root rather than the parent; attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.live_product_check_item_header, parent, false);
        // A true attachToParent needs a non-null parent; with a null parent this line throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, but its lookups depend only on the inflated
        // subtree, not on whether it is attached.
        return bind(root);
    }

    @NonNull
    public static LiveProductCheckItemHeaderBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block and reassigned before each lookup, so after
        // any break it still holds the id that was not found.
        int id;
        // Each lookup breaks out of this block on its first null, which skips the constructor call
        // and falls through to the error report after the block.
        missingId: {
            id = R.id.iv_edit_marqueen_card;
            // The order of these lookups decides which id is reported when several are missing;
            // for example, if both iv_more and tv_desc are absent, only iv_more is named.
            ImageView ivEditMarqueenCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEditMarqueenCard == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_product;
            ShapeableImageView ivProduct = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.layout_product;
            ConstraintLayout layoutProduct = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutProduct == null) {
                break missingId;
            }

            id = R.id.layout_show_sku;
            LinearLayout layoutShowSku = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutShowSku == null) {
                break missingId;
            }

            id = R.id.layout_sku;
            ConstraintLayout layoutSku = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSku == null) {
                break missingId;
            }

            id = R.id.line_divider;
            // line_divider, show_more_view and view_mask are kept as plain View, so any view class
            // in the layout satisfies these lookups without a narrowing cast.
            View lineDivider = ViewBindings.findChildViewById(rootView, id);
            if (lineDivider == null) {
                break missingId;
            }

            id = R.id.screen_enlarge_tip;
            ShapeTextView screenEnlargeTip = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (screenEnlargeTip == null) {
                break missingId;
            }

            id = R.id.show_more_view;
            View showMoreView = ViewBindings.findChildViewById(rootView, id);
            if (showMoreView == null) {
                break missingId;
            }

            id = R.id.tag_view;
            TagView tagView = (TagView) ViewBindings.findChildViewById(rootView, id);
            if (tagView == null) {
                break missingId;
            }

            id = R.id.triangle_down;
            ImageView triangleDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (triangleDown == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_show_more;
            TextView tvShowMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShowMore == null) {
                break missingId;
            }

            id = R.id.view_mask;
            View viewMask = ViewBindings.findChildViewById(rootView, id);
            if (viewMask == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups found a view; the root cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new LiveProductCheckItemHeaderBinding((ConstraintLayout) rootView,
                    ivEditMarqueenCard, ivMore, ivProduct, layoutProduct, layoutShowSku, layoutSku,
                    lineDivider, screenEnlargeTip, showMoreView, tagView, triangleDown, tvDesc,
                    tvProductName, tvShowMore, viewMask);
        }
        // getResourceName turns the numeric id into its package:type/name form, for example a name
        // ending in id/iv_more, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The message goes to Preconditions.fail; the null return below is reached only if that
        // call returns normally.
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
