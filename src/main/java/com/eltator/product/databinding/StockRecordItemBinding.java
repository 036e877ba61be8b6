/*
 * Binds the stock_record_item layout, whose root is a ConstraintLayout. The root holds an
 * ImageView, two plain TextViews, three Group helpers and eight AppCompatTextViews. bind runs
 * fourteen lookups in a fixed order and builds the holder only when every one finds its view.
 * inflate creates the root and delegates to bind. Callers read child views through the public
 * fields and the root through getRoot.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.eltator.admin.R;

import unnamed.CheckUtils;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewUtils;

public final class StockRecordItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView arrowIv;
    /**
     * A ConstraintLayout Group changes the visibility of all the views it references when its own
     * visibility is set. The layout decides which views each group references.
     */
    public final Group committedGroup;
    public final Group invalidGroup;
    /**
     * This is a plain TextView, while the other texts are AppCompatTextView. Each cast in bind
     * must match the type declared in the layout.
     */
    public final TextView nameTv;
    public final Group spotGroup;
    public final TextView timeTv;
    public final AppCompatTextView tvCommitted;
    public final AppCompatTextView tvCommittedNum;
    public final AppCompatTextView tvInvalid;
    public final AppCompatTextView tvInvalidNum;
    /**
     * Unlike committed, invalid and spot, these sell-quantity views have no Group field here, so
     * any showing or hiding must be done view by view.
     */
    public final AppCompatTextView tvSellQty;
    public final AppCompatTextView tvSellQtyNum;
    public final AppCompatTextView tvSpot;
    public final AppCompatTextView tvSpotNum;

    /**
     * The constructor is private and is called only from bind, after every lookup has passed its
     * null check. So a constructed instance has no null field.
     */
    private StockRecordItemBinding(ConstraintLayout rootView, ImageView arrowIv,
                                   Group committedGroup, Group invalidGroup, TextView nameTv,
                                   Group spotGroup, TextView timeTv,
                                   AppCompatTextView tvCommitted, AppCompatTextView tvCommittedNum,
                                   AppCompatTextView tvInvalid, AppCompatTextView tvInvalidNum,
                                   AppCompatTextView tvSellQty, AppCompatTextView tvSellQtyNum,
                                   AppCompatTextView tvSpot, AppCompatTextView tvSpotNum) {
        this.rootView = rootView;
        this.arrowIv = arrowIv;
        this.committedGroup = committedGroup;
        this.invalidGroup = invalidGroup;
        this.nameTv = nameTv;
        this.spotGroup = spotGroup;
        this.timeTv = timeTv;
        this.tvCommitted = tvCommitted;
        this.tvCommittedNum = tvCommittedNum;
        this.tvInvalid = tvInvalid;
        this.tvInvalidNum = tvInvalidNum;
        this.tvSellQty = tvSellQty;
        this.tvSellQtyNum = tvSellQtyNum;
        this.tvSpot = tvSpot;
        this.tvSpotNum = tvSpotNum;
    }

    public static StockRecordItemBinding bind(View view) {
        // id is reassigned before each lookup, so it names the view that was missing. For example,
        // if the first ten lookups succeed and tv_sellQty is absent, id is R.id.tv_sellQty when
        // the nesting unwinds to fail.
        int id = R.id.arrowIv;
        ImageView arrowIv = (ImageView)ViewUtils.findRequiredView(R.id.arrowIv, view);
        if (arrowIv != null) {
            id = R.id.committed_group;
            // A Group is looked up like any view. If a different widget carries this id, the cast
            // throws.
            Group committedGroup = (Group)ViewUtils.findRequiredView(R.id.committed_group, view);
            if (committedGroup != null) {
                id = R.id.invalid_group;
                Group invalidGroup = (Group)ViewUtils.findRequiredView(R.id.invalid_group, view);
                if (invalidGroup != null) {
                    id = R.id.nameTv;
                    TextView nameTv = (TextView)ViewUtils.findRequiredView(R.id.nameTv, view);
                    if (nameTv != null) {
                        id = R.id.spot_group;
                        Group spotGroup = (Group)ViewUtils.findRequiredView(R.id.spot_group, view);
                        if (spotGroup != null) {
                            id = R.id.timeTv;
                            TextView timeTv = (TextView)ViewUtils.findRequiredView(R.id.timeTv, view);
                            if (timeTv != null) {
                                id = R.id.tv_committed;
                                // The cast to AppCompatTextView means a plain TextView under this
                                // id throws ClassCastException and never reaches the null check.
                                AppCompatTextView tvCommitted = (AppCompatTextView)ViewUtils.findRequiredView(R.id.tv_committed, view);
                                if (tvCommitted != null) {
                                    id = R.id.tv_committed_num;
                                    AppCompatTextView tvCommittedNum = (AppCompatTextView)ViewUtils.findRequiredView(R.id.tv_committed_num, view);
                                    if (tvCommittedNum != null) {
                                        id = R.id.tv_invalid;
                                        AppCompatTextView tvInvalid = (AppCompatTextView)ViewUtils.findRequiredView(R.id.tv_invalid, view);
                                        if (tvInvalid != null) {
                                            id = R.id.tv_invalid_num;
                                            AppCompatTextView tvInvalidNum = (AppCompatTextView)ViewUtils.findRequiredView(R.id.tv_invalid_num, view);
                                            if (tvInvalidNum != null) {
                                                id = R.id.tv_sellQty;
                                                AppCompatTextView tvSellQty = (AppCompatTextView)ViewUtils.findRequiredView(R.id.tv_sellQty, view);
                                                if (tvSellQty != null) {
                                                    id = R.id.tv_sellQty_num;
                                                    // The sell-quantity lookups come between invalid and
                                                    // spot. The id bookkeeping follows this same order.
                                                    AppCompatTextView tvSellQtyNum = (AppCompatTextView)ViewUtils.findRequiredView(R.id.tv_sellQty_num, view);
                                                    if (tvSellQtyNum != null) {
                                                        id = R.id.tv_spot;
                                                        AppCompatTextView tvSpot = (AppCompatTextView)ViewUtils.findRequiredView(R.id.tv_spot, view);
                                                        if (tvSpot != null) {
                                                            id = R.id.tv_spot_num;
                                                            AppCompatTextView tvSpotNum = (AppCompatTextView)ViewUtils.findRequiredView(R.id.tv_spot_num, view);
                                                            if (tvSpotNum != null) {
                                                                // The argument order must match the constructor's
                                                                // parameters exactly. Many of them share a type, so
                                                                // swapping two would still compile but bind the
                                                                // wrong views to fields.
                                                                return new StockRecordItemBinding((ConstraintLayout)view, arrowIv,
                                                                        committedGroup, invalidGroup, nameTv, spotGroup, timeTv,
                                                                        tvCommitted, tvCommittedNum, tvInvalid, tvInvalidNum,
                                                                        tvSellQty, tvSellQtyNum, tvSpot, tvSpotNum);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // One message covers all fourteen lookups because id holds whichever one failed. If fail
        // returns, null is returned.
        CheckUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static StockRecordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StockRecordItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflated unattached so that bind gets the ConstraintLayout root. attachToParent true
        // then adds it by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.stock_record_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        // The return type is narrowed to ConstraintLayout, so callers need no cast to reach the
        // root's type.
        return this.rootView;
    }
}
