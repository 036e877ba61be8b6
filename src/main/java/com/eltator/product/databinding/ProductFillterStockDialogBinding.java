/*
 * Binds the views of the product_fillter_stock_dialog layout to typed fields so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up fifteen child ids in a fixed order and builds an instance only when all of
 * them are found. The constructor is private and bind is its only caller, so every public field of
 * a built instance is non-null and never reassigned. A missing id ends bind early, and that id is
 * reported by its resource name.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.eltator.admin.R;
import com.eltator.baseui.view.CommonTitleBar;
import com.eltator.common.ui.CommonDividerView;
import com.eltator.framework.ui.shapeview.ShapeTextView;
import com.eltator.product.ui.view.FillterTagsView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductFillterStockDialogBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the supplied view to ConstraintLayout, so a root of
     * another type fails with ClassCastException before any instance exists.
     */
    private final ConstraintLayout rootView;

    /**
     * Nine fields, actualQty through unavaliableQty, hold FillterTagsView instances, each matched
     * to its own id in bind.
     */
    public final FillterTagsView actualQty;

    public final FillterTagsView category;

    /**
     * A Guideline is a ConstraintLayout helper, yet bind looks it up and requires it like the
     * visible views.
     */
    public final Guideline centerGuide;

    public final ShapeTextView confirm;

    public final CommonDividerView confirmDivider;

    public final FillterTagsView definedTags;

    public final FillterTagsView productState;

    public final FillterTagsView promiseQty;

    /**
     * Despite its name, this field is typed and looked up as a NestedScrollView, matched by the
     * recycler_view id.
     */
    public final NestedScrollView recyclerView;

    public final ShapeTextView reset;

    public final FillterTagsView saleChannel;

    public final FillterTagsView saleQty;

    public final FillterTagsView tags;

    public final CommonTitleBar titleBar;

    public final FillterTagsView unavaliableQty;

    private ProductFillterStockDialogBinding(ConstraintLayout rootView, FillterTagsView actualQty,
            FillterTagsView category, Guideline centerGuide, ShapeTextView confirm,
            CommonDividerView confirmDivider, FillterTagsView definedTags,
            FillterTagsView productState, FillterTagsView promiseQty, NestedScrollView recyclerView,
            ShapeTextView reset, FillterTagsView saleChannel, FillterTagsView saleQty,
            FillterTagsView tags, CommonTitleBar titleBar, FillterTagsView unavaliableQty) {
        this.rootView = rootView;
        this.actualQty = actualQty;
        this.category = category;
        this.centerGuide = centerGuide;
        this.confirm = confirm;
        this.confirmDivider = confirmDivider;
        this.definedTags = definedTags;
        this.productState = productState;
        this.promiseQty = promiseQty;
        this.recyclerView = recyclerView;
        this.reset = reset;
        this.saleChannel = saleChannel;
        this.saleQty = saleQty;
        this.tags = tags;
        this.titleBar = titleBar;
        this.unavaliableQty = unavaliableQty;
    }

    /**
     * Returns the same root that was passed to bind, which for the inflate overloads is the
     * freshly inflated layout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no container layout params and is not attached;
     * the caller adds it wherever needed.
     */
    public static ProductFillterStockDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, otherwise parent.addView throws
     * NullPointerException.
     */
    public static ProductFillterStockDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView afterwards lets the inflater build layout params from
        // parent while returning the inflated root, not the parent, as the view handed to bind.
        View root = inflater.inflate(R.layout.product_fillter_stock_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also be used on a view inflated elsewhere; ViewBindings.findChildViewById searches the
     * descendants of rootView but not rootView itself, so each id must sit below the root.
     */
    public static ProductFillterStockDialogBinding bind(View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // id is set before each lookup so that after a break it still holds the id that failed;
        // the lookups run in a fixed order, so if both center_guide and reset are missing the
        // message names center_guide.
        missingId: {
            id = R.id.actual_qty;
            FillterTagsView actualQty = ViewBindings.findChildViewById(rootView, id);
            if (actualQty == null) {
                break missingId;
            }

            id = R.id.category;
            FillterTagsView category = ViewBindings.findChildViewById(rootView, id);
            if (category == null) {
                break missingId;
            }

            id = R.id.center_guide;
            Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
            if (centerGuide == null) {
                break missingId;
            }

            id = R.id.confirm;
            ShapeTextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.confirm_divider;
            CommonDividerView confirmDivider = ViewBindings.findChildViewById(rootView, id);
            if (confirmDivider == null) {
                break missingId;
            }

            id = R.id.defined_tags;
            FillterTagsView definedTags = ViewBindings.findChildViewById(rootView, id);
            if (definedTags == null) {
                break missingId;
            }

            id = R.id.product_state;
            FillterTagsView productState = ViewBindings.findChildViewById(rootView, id);
            if (productState == null) {
                break missingId;
            }

            id = R.id.promise_qty;
            FillterTagsView promiseQty = ViewBindings.findChildViewById(rootView, id);
            if (promiseQty == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            NestedScrollView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.reset;
            ShapeTextView reset = ViewBindings.findChildViewById(rootView, id);
            if (reset == null) {
                break missingId;
            }

            id = R.id.sale_channel;
            FillterTagsView saleChannel = ViewBindings.findChildViewById(rootView, id);
            if (saleChannel == null) {
                break missingId;
            }

            id = R.id.sale_qty;
            FillterTagsView saleQty = ViewBindings.findChildViewById(rootView, id);
            if (saleQty == null) {
                break missingId;
            }

            id = R.id.tags;
            FillterTagsView tags = ViewBindings.findChildViewById(rootView, id);
            if (tags == null) {
                break missingId;
            }

            id = R.id.title_bar;
            CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.unavaliable_qty;
            FillterTagsView unavaliableQty = ViewBindings.findChildViewById(rootView, id);
            if (unavaliableQty == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded, so none of the constructor
            // arguments is null.
            return new ProductFillterStockDialogBinding((ConstraintLayout) rootView, actualQty,
                    category, centerGuide, confirm, confirmDivider, definedTags, productState,
                    promiseQty, recyclerView, reset, saleChannel, saleQty, tags, titleBar,
                    unavaliableQty);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        // A non-void method needs a return on every path, and the compiler treats the preceding
        // call as one that may return.
        return null;
    }
}
