/*
 * Binds a chart row layout with a title, two content texts and two divider views under a
 * ConstraintLayout root. inflate creates the tree and calls bind, which resolves the five children
 * in a fixed order and wraps them with the root, or reports the first missing id by resource name
 * through Preconditions.throwNullPointer.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopConnectErrorChartItemBinding implements ViewBinding {
    /**
     * All five child fields are final and set once by the private constructor, so every binding
     * that bind returns has them non-null.
     */
    public final View divider1;
    public final View divider2;
    private final ConstraintLayout rootView;
    public final TextView tvContent1;
    public final TextView tvContent2;
    public final TextView tvTitle;

    private ShopConnectErrorChartItemBinding(ConstraintLayout constraintLayout, View view, View view2, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.divider1 = view;
        this.divider2 = view2;
        this.tvContent1 = textView;
        this.tvContent2 = textView2;
        this.tvTitle = textView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ShopConnectErrorChartItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ShopConnectErrorChartItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated unattached so that bind receives the row's own root. z true requires a non-null
        // viewGroup for addView.
        View inflate = layoutInflater.inflate(R.layout.shop_connect_error_chart_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ShopConnectErrorChartItemBinding bind(View view) {
        // i tracks the id being looked up. If tv_content2 is missing, for instance, control drops
        // out with i equal to R.id.tv_content2, the message names it, and tv_title is never
        // searched.
        int i = R.id.divider1;
        View divider1View = ViewBindings.findChildViewById(view, i);
        if (divider1View != null) {
            i = R.id.divider2;
            View divider2View = ViewBindings.findChildViewById(view, i);
            if (divider2View != null) {
                i = R.id.tv_content1;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.tv_content2;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.tv_title;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            // Reached only when all five lookups return non-null views. The root
                            // cast requires a ConstraintLayout.
                            return new ShopConnectErrorChartItemBinding((ConstraintLayout) view, divider1View, divider2View, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        // If throwNullPointer returns, the caller receives null instead of a binding.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
