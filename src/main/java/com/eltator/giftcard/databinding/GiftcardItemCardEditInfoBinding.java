/*
 * Binds the giftcard_item_card_edit_info layout. inflate builds the tree, and bind looks up eleven
 * views, a ProgressBar, a plain divider View and nine TextViews, in a fixed order. The first
 * missing ID stops binding, so a successful result holds every view as a non-null final field. The
 * root is a ShapeConstraintLayout and is exposed only through getRoot.
 */
package com.eltator.giftcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.a9;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class GiftcardItemCardEditInfoBinding implements ViewBinding {

    /**
     * Private, so callers reach the root only through getRoot, which returns the narrower
     * ShapeConstraintLayout type.
     */
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Bound as a plain View, so any view class with this ID is accepted.
     */
    @NonNull
    public final View progressDivider;

    @NonNull
    public final TextView tvCardInfoTitle;

    @NonNull
    public final TextView tvLeftValue;

    @NonNull
    public final TextView tvLeftValueAndValue;

    @NonNull
    public final TextView tvOrderCode;

    @NonNull
    public final TextView tvOrderTitle;

    @NonNull
    public final TextView tvProductCode;

    @NonNull
    public final TextView tvProductTitle;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvValueExplain;

    /**
     * All parameters after the second are TextViews, so passing two of them in swapped order still
     * compiles. The call in bind must keep the same order as this list.
     */
    private GiftcardItemCardEditInfoBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ProgressBar progressBar, @NonNull View progressDivider, @NonNull TextView tvCardInfoTitle, @NonNull TextView tvLeftValue, @NonNull TextView tvLeftValueAndValue, @NonNull TextView tvOrderCode, @NonNull TextView tvOrderTitle, @NonNull TextView tvProductCode, @NonNull TextView tvProductTitle, @NonNull TextView tvState, @NonNull TextView tvValueExplain) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.progressDivider = progressDivider;
        this.tvCardInfoTitle = tvCardInfoTitle;
        this.tvLeftValue = tvLeftValue;
        this.tvLeftValueAndValue = tvLeftValueAndValue;
        this.tvOrderCode = tvOrderCode;
        this.tvOrderTitle = tvOrderTitle;
        this.tvProductCode = tvProductCode;
        this.tvProductTitle = tvProductTitle;
        this.tvState = tvState;
        this.tvValueExplain = tvValueExplain;
    }


    @NonNull
    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftcardItemCardEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the parent only gives layout params. It is then
        // added by hand when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.giftcard_item_card_edit_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static GiftcardItemCardEditInfoBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break reports the view being sought. Lookups follow
        // declaration order: with tv_order_code (sixth) and tv_state (tenth) both absent,
        // tv_order_code is reported and tv_state is never searched.
        missingId: {
            id = R.id.progress_bar;
            // findChildViewById searches below rootView only. Its generic result is cast on
            // assignment, so a view with this ID that is not a ProgressBar throws
            // ClassCastException.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_divider;
            View progressDivider = ViewBindings.findChildViewById(rootView, R.id.progress_divider);
            if (progressDivider == null) {
                break missingId;
            }

            id = R.id.tv_card_info_title;
            // Each TextView lookup relies on the same cast, so swapping the XML element for a
            // non-TextView fails here, not later.
            TextView tvCardInfoTitle = ViewBindings.findChildViewById(rootView, R.id.tv_card_info_title);
            if (tvCardInfoTitle == null) {
                break missingId;
            }

            id = R.id.tv_left_value;
            TextView tvLeftValue = ViewBindings.findChildViewById(rootView, R.id.tv_left_value);
            if (tvLeftValue == null) {
                break missingId;
            }

            id = R.id.tv_left_value_and_value;
            TextView tvLeftValueAndValue = ViewBindings.findChildViewById(rootView, R.id.tv_left_value_and_value);
            if (tvLeftValueAndValue == null) {
                break missingId;
            }

            id = R.id.tv_order_code;
            TextView tvOrderCode = ViewBindings.findChildViewById(rootView, R.id.tv_order_code);
            if (tvOrderCode == null) {
                break missingId;
            }

            id = R.id.tv_order_title;
            TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, R.id.tv_order_title);
            if (tvOrderTitle == null) {
                break missingId;
            }

            id = R.id.tv_product_code;
            TextView tvProductCode = ViewBindings.findChildViewById(rootView, R.id.tv_product_code);
            if (tvProductCode == null) {
                break missingId;
            }

            id = R.id.tv_product_title;
            TextView tvProductTitle = ViewBindings.findChildViewById(rootView, R.id.tv_product_title);
            if (tvProductTitle == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, R.id.tv_state);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_value_explain;
            TextView tvValueExplain = ViewBindings.findChildViewById(rootView, R.id.tv_value_explain);
            if (tvValueExplain == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The cast requires the layout root to
            // be a ShapeConstraintLayout.
            return new GiftcardItemCardEditInfoBinding((ShapeConstraintLayout) rootView, progressBar, progressDivider, tvCardInfoTitle, tvLeftValue, tvLeftValueAndValue, tvOrderCode, tvOrderTitle, tvProductCode, tvProductTitle, tvState, tvValueExplain);
        }

        // The message ends with the full resource name of the first missing ID, for example one
        // ending in id/tv_state.
        a9.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static GiftcardItemCardEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes are not applied and the view is
        // not attached.
        return inflate(inflater, null, false);
    }
}
