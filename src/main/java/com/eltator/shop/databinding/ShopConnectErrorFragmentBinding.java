/*
 * Binds the connect error screen layout: a ConstraintLayout root with a title bar, a RecyclerView,
 * a HorizontalScrollView, two ShapeConstraintLayouts, four TextViews and a ShapeTextView. inflate
 * builds the tree and calls bind, which resolves these ten children in a fixed order and passes
 * them, with the root, to the private constructor. The first child that comes back missing stops
 * the lookups and is reported by resource name through Preconditions.throwNullPointer.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.CommonTitleBar;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopConnectErrorFragmentBinding implements ViewBinding {
    /**
     * Final and assigned only in the constructor, so it is non-null in any binding that bind
     * returns.
     */
    public final RecyclerView recyclerView;
    /**
     * Exposed only through getRoot, which narrows the return type to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final ShapeConstraintLayout sclDomain;
    public final ShapeConstraintLayout sclTip1;
    public final HorizontalScrollView scrollError;
    /**
     * This CommonTitleBar comes from the baseui package, not the common.ui class used by the
     * account security binding.
     */
    public final CommonTitleBar titleBar;
    public final TextView tvConnectDomain;
    public final TextView tvFaq;
    public final TextView tvTitle1;
    public final TextView tvTitle2;
    public final ShapeTextView tvTryAgain;

    /**
     * Parameter order follows the lookup order in bind. Swapping two arguments of the same type,
     * such as the four TextViews, would still compile but would bind views to the wrong fields.
     */
    private ShopConnectErrorFragmentBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, ShapeConstraintLayout shapeConstraintLayout, ShapeConstraintLayout shapeConstraintLayout2, HorizontalScrollView horizontalScrollView, CommonTitleBar commonTitleBar, TextView textView, TextView textView2, TextView textView3, TextView textView4, ShapeTextView shapeTextView) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
        this.sclDomain = shapeConstraintLayout;
        this.sclTip1 = shapeConstraintLayout2;
        this.scrollError = horizontalScrollView;
        this.titleBar = commonTitleBar;
        this.tvConnectDomain = textView;
        this.tvFaq = textView2;
        this.tvTitle1 = textView3;
        this.tvTitle2 = textView4;
        this.tvTryAgain = shapeTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the returned root is detached and inflated without a container's layout
     * params.
     */
    public static ShopConnectErrorFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ShopConnectErrorFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that inflate returns this layout's root rather than the parent.
        // The manual addView when z is true keeps that behaviour and needs viewGroup to be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.shop_connect_error_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ShopConnectErrorFragmentBinding bind(View view) {
        // i is overwritten before each lookup, so on failure it holds the id that came back null.
        // For example, with scl_tip1 absent the message names R.id.scl_tip1 and no later ids are
        // searched.
        int i = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = R.id.scl_domain;
            ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (shapeConstraintLayout != null) {
                i = R.id.scl_tip1;
                ShapeConstraintLayout shapeConstraintLayout2 = (ShapeConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (shapeConstraintLayout2 != null) {
                    i = R.id.scroll_error;
                    HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(view, i);
                    if (horizontalScrollView != null) {
                        i = R.id.title_bar;
                        CommonTitleBar commonTitleBar = (CommonTitleBar) ViewBindings.findChildViewById(view, i);
                        if (commonTitleBar != null) {
                            i = R.id.tv_connect_domain;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = R.id.tv_faq;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    i = R.id.tv_title1;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView3 != null) {
                                        i = R.id.tv_title2;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView4 != null) {
                                            i = R.id.tv_try_again;
                                            ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, i);
                                            if (shapeTextView != null) {
                                                // Reached only after all ten lookups succeed. The
                                                // cast requires the root to be a ConstraintLayout.
                                                return new ShopConnectErrorFragmentBinding((ConstraintLayout) view, recyclerView, shapeConstraintLayout, shapeConstraintLayout2, horizontalScrollView, commonTitleBar, textView, textView2, textView3, textView4, shapeTextView);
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
        // getResourceName resolves i to its package-qualified resource name for the message. If
        // throwNullPointer returns, bind yields null.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
