/*
 * Gives typed access to the views of the order_item_draft_detail_amount layout, so callers avoid
 * repeated id lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up 29 child views by id in a fixed order and builds an instance only when every lookup
 * succeeds. Callers that already hold an inflated root can call bind directly. All fields are
 * final and set once, so an instance stays tied to the one view tree it was built from.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * layout. Apart from that, the public fields are the only way to use an instance.
 */
public final class OrderItemDraftDetailAmountBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot. It is typed LinearLayout because bind casts the
     * root to that class before construction.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field holds the view that bind found under the root for one id. bind returns
     * before calling the constructor if any lookup fails, so no field of a built instance is null.
     */
    @NonNull
    public final ConstraintLayout discussContainer;

    @NonNull
    public final ConstraintLayout dutyLayout;

    @NonNull
    public final AppCompatImageView icDiscussAdd;

    @NonNull
    public final AppCompatImageView icShippingAdd;

    @NonNull
    public final AppCompatImageView ivDutyLoading;

    @NonNull
    public final AppCompatImageView ivSumLoading;

    @NonNull
    public final AppCompatImageView ivTaxLoading;

    @NonNull
    public final AppCompatImageView ivTcLoading;

    @NonNull
    public final ConstraintLayout shippingContainer;

    @NonNull
    public final AppCompatTextView tcError;

    @NonNull
    public final AppCompatTextView tcLeft;

    @NonNull
    public final AppCompatTextView tcRight;

    /**
     * Declared as plain View, so bind stores whatever view class carries tc_top without any cast.
     */
    @NonNull
    public final View tcTop;

    /**
     * Typed TextView rather than AppCompatTextView, so the layout may put any TextView subclass
     * under this id.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final AppCompatTextView tvDiscussAmount;

    @NonNull
    public final AppCompatTextView tvDiscussDesc;

    @NonNull
    public final AppCompatTextView tvDiscussLeft;

    @NonNull
    public final AppCompatTextView tvDutyError;

    @NonNull
    public final AppCompatTextView tvDutyLeft;

    @NonNull
    public final AppCompatTextView tvDutyRight;

    @NonNull
    public final AppCompatTextView tvShippingAmount;

    @NonNull
    public final AppCompatTextView tvShippingDesc;

    @NonNull
    public final AppCompatTextView tvShippingLeft;

    @NonNull
    public final AppCompatTextView tvSumError;

    @NonNull
    public final AppCompatTextView tvSumLeft;

    @NonNull
    public final AppCompatTextView tvSumRight;

    @NonNull
    public final AppCompatTextView tvTaxError;

    @NonNull
    public final AppCompatTextView tvTaxLeft;

    @NonNull
    public final AppCompatTextView tvTaxRight;

    /**
     * Private, so bind is the only caller, and every instance holds children of the single root it
     * was given.
     */
    private OrderItemDraftDetailAmountBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout discussContainer, @NonNull ConstraintLayout dutyLayout,
            @NonNull AppCompatImageView icDiscussAdd, @NonNull AppCompatImageView icShippingAdd,
            @NonNull AppCompatImageView ivDutyLoading, @NonNull AppCompatImageView ivSumLoading,
            @NonNull AppCompatImageView ivTaxLoading, @NonNull AppCompatImageView ivTcLoading,
            @NonNull ConstraintLayout shippingContainer, @NonNull AppCompatTextView tcError,
            @NonNull AppCompatTextView tcLeft, @NonNull AppCompatTextView tcRight,
            @NonNull View tcTop, @NonNull TextView title,
            @NonNull AppCompatTextView tvDiscussAmount,
            @NonNull AppCompatTextView tvDiscussDesc,
            @NonNull AppCompatTextView tvDiscussLeft, @NonNull AppCompatTextView tvDutyError,
            @NonNull AppCompatTextView tvDutyLeft, @NonNull AppCompatTextView tvDutyRight,
            @NonNull AppCompatTextView tvShippingAmount,
            @NonNull AppCompatTextView tvShippingDesc,
            @NonNull AppCompatTextView tvShippingLeft, @NonNull AppCompatTextView tvSumError,
            @NonNull AppCompatTextView tvSumLeft, @NonNull AppCompatTextView tvSumRight,
            @NonNull AppCompatTextView tvTaxError, @NonNull AppCompatTextView tvTaxLeft,
            @NonNull AppCompatTextView tvTaxRight) {
        // The assignments do no checking of their own. The non-null guarantee comes from the null
        // checks in bind.
        this.rootView = rootView;
        this.discussContainer = discussContainer;
        this.dutyLayout = dutyLayout;
        this.icDiscussAdd = icDiscussAdd;
        this.icShippingAdd = icShippingAdd;
        this.ivDutyLoading = ivDutyLoading;
        this.ivSumLoading = ivSumLoading;
        this.ivTaxLoading = ivTaxLoading;
        this.ivTcLoading = ivTcLoading;
        this.shippingContainer = shippingContainer;
        this.tcError = tcError;
        this.tcLeft = tcLeft;
        this.tcRight = tcRight;
        this.tcTop = tcTop;
        this.title = title;
        this.tvDiscussAmount = tvDiscussAmount;
        this.tvDiscussDesc = tvDiscussDesc;
        this.tvDiscussLeft = tvDiscussLeft;
        this.tvDutyError = tvDutyError;
        this.tvDutyLeft = tvDutyLeft;
        this.tvDutyRight = tvDutyRight;
        this.tvShippingAmount = tvShippingAmount;
        this.tvShippingDesc = tvShippingDesc;
        this.tvShippingLeft = tvShippingLeft;
        this.tvSumError = tvSumError;
        this.tvSumLeft = tvSumLeft;
        this.tvSumRight = tvSumRight;
        this.tvTaxError = tvTaxError;
        this.tvTaxLeft = tvTaxLeft;
        this.tvTaxRight = tvTaxRight;
    }

    /**
     * Returns the same root view bind received. This is the view a caller adds to, or finds in,
     * its hierarchy.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the layout_ attributes on the root tag are not turned into
     * LayoutParams. The container that later receives the root has to supply them.
     */
    @NonNull
    public static OrderItemDraftDetailAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or the addView call below throws
     * NullPointerException.
     */
    @NonNull
    public static OrderItemDraftDetailAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while saying false lets the inflater build LayoutParams from parent but
        // still return the layout's own root. Passing true would return parent instead, and bind
        // would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.order_item_draft_detail_amount, parent, false);
        if (attachToParent) {
            // The root is attached by hand only after inflation, so bind always runs on the
            // inflated root whether or not it was attached.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The local id always holds the id under test, so after a failed lookup it still names the
     * absent view for the error message.
     */
    @Nullable
    public static OrderItemDraftDetailAmountBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block works as a forward jump. Any break skips the remaining lookups and the
        // return, and lands on the error path with id still set. For example, if tc_left is
        // absent: discuss_container through tc_error pass, id becomes R.id.tc_left, the break
        // fires, and the message names tc_left. tc_right and the ids after it are never looked up.
        missingId: {
            id = R.id.discuss_container;
            // If a view exists under this id but has another class, the cast throws
            // ClassCastException. That case never reaches the missing-id path.
            ConstraintLayout discussContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (discussContainer == null) {
                break missingId;
            }

            id = R.id.duty_layout;
            ConstraintLayout dutyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (dutyLayout == null) {
                break missingId;
            }

            id = R.id.ic_discuss_add;
            AppCompatImageView icDiscussAdd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icDiscussAdd == null) {
                break missingId;
            }

            id = R.id.ic_shipping_add;
            AppCompatImageView icShippingAdd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icShippingAdd == null) {
                break missingId;
            }

            id = R.id.iv_duty_loading;
            AppCompatImageView ivDutyLoading = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDutyLoading == null) {
                break missingId;
            }

            id = R.id.iv_sum_loading;
            AppCompatImageView ivSumLoading = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSumLoading == null) {
                break missingId;
            }

            id = R.id.iv_tax_loading;
            AppCompatImageView ivTaxLoading = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTaxLoading == null) {
                break missingId;
            }

            id = R.id.iv_tc_loading;
            AppCompatImageView ivTcLoading = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTcLoading == null) {
                break missingId;
            }

            id = R.id.shipping_container;
            ConstraintLayout shippingContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (shippingContainer == null) {
                break missingId;
            }

            id = R.id.tc_error;
            AppCompatTextView tcError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tcError == null) {
                break missingId;
            }

            id = R.id.tc_left;
            AppCompatTextView tcLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tcLeft == null) {
                break missingId;
            }

            id = R.id.tc_right;
            AppCompatTextView tcRight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tcRight == null) {
                break missingId;
            }

            id = R.id.tc_top;
            // No cast is needed because the field type is plain View.
            View tcTop = ViewBindings.findChildViewById(rootView, id);
            if (tcTop == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_discuss_amount;
            AppCompatTextView tvDiscussAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDiscussAmount == null) {
                break missingId;
            }

            id = R.id.tv_discuss_desc;
            AppCompatTextView tvDiscussDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDiscussDesc == null) {
                break missingId;
            }

            id = R.id.tv_discuss_left;
            AppCompatTextView tvDiscussLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDiscussLeft == null) {
                break missingId;
            }

            id = R.id.tv_duty_error;
            AppCompatTextView tvDutyError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDutyError == null) {
                break missingId;
            }

            id = R.id.tv_duty_left;
            AppCompatTextView tvDutyLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDutyLeft == null) {
                break missingId;
            }

            id = R.id.tv_duty_right;
            AppCompatTextView tvDutyRight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDutyRight == null) {
                break missingId;
            }

            id = R.id.tv_shipping_amount;
            AppCompatTextView tvShippingAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShippingAmount == null) {
                break missingId;
            }

            id = R.id.tv_shipping_desc;
            AppCompatTextView tvShippingDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShippingDesc == null) {
                break missingId;
            }

            id = R.id.tv_shipping_left;
            AppCompatTextView tvShippingLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShippingLeft == null) {
                break missingId;
            }

            id = R.id.tv_sum_error;
            AppCompatTextView tvSumError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSumError == null) {
                break missingId;
            }

            id = R.id.tv_sum_left;
            AppCompatTextView tvSumLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSumLeft == null) {
                break missingId;
            }

            id = R.id.tv_sum_right;
            AppCompatTextView tvSumRight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSumRight == null) {
                break missingId;
            }

            id = R.id.tv_tax_error;
            AppCompatTextView tvTaxError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTaxError == null) {
                break missingId;
            }

            id = R.id.tv_tax_left;
            AppCompatTextView tvTaxLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTaxLeft == null) {
                break missingId;
            }

            id = R.id.tv_tax_right;
            AppCompatTextView tvTaxRight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTaxRight == null) {
                break missingId;
            }

            // Runs only after all 29 children were found. The root itself is cast to LinearLayout
            // here, so a root of another class throws ClassCastException at this point.
            return new OrderItemDraftDetailAmountBinding((LinearLayout) rootView, discussContainer,
                    dutyLayout, icDiscussAdd, icShippingAdd, ivDutyLoading, ivSumLoading,
                    ivTaxLoading, ivTcLoading, shippingContainer, tcError, tcLeft, tcRight, tcTop,
                    title, tvDiscussAmount, tvDiscussDesc, tvDiscussLeft, tvDutyError, tvDutyLeft,
                    tvDutyRight, tvShippingAmount, tvShippingDesc, tvShippingLeft, tvSumError,
                    tvSumLeft, tvSumRight, tvTaxError, tvTaxLeft, tvTaxRight);
        }
        // Reached only through a break. It turns the numeric id into its resource name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The message combines the fixed prefix with the name of the first missing view in lookup
        // order.
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        // This null is reached only if fail returns normally, and it matches bind being marked
        // Nullable.
        return null;
    }
}
