/*
 * Binds the account security layout. inflate creates the view tree and passes it to bind, which
 * looks up child views by resource id and stores them in one object whose root is a LinearLayout.
 * Eleven children are resolved before the private constructor runs; four more are looked up
 * afterwards and assigned to the non-final fields. A missing view at any step is reported by
 * resource name through Preconditions.throwNullPointer, and if that call returns, bind yields
 * null.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopAccountSecurityFragmentBinding implements ViewBinding {
    /** Bound by id tv_facebook_info. */
    public TextView tvFacebookInfo;
    /** Bound by id iv_next. */
    public ImageView ivNext;
    /** Bound by id tv_google_info. */
    public TextView tvGoogleInfo;
    /** Bound by id iv_google_next. */
    public ImageView ivGoogleNext;
    /**
     * Final fields are set only by the private constructor, so each one is non-null in any binding
     * that bind returns.
     */
    public final ShapeConstraintLayout clFacebook;
    public final ShapeConstraintLayout clGoogle;
    public final View divider;
    public final ImageView ivGoto;
    public final ImageView ivGotoFb;
    /**
     * Exposed only through getRoot. It is the same object bind received, cast to LinearLayout.
     */
    private final LinearLayout rootView;
    public final ShapeLinearLayout resetAccount;
    public final CommonTitleBar titleBar;
    public final TextView tvFacebook;
    public final TextView tvGoogle;
    public final TextView tvNotBind;
    public final TextView tvNotBindFb;

    /**
     * Takes the root first and then the children in the order bind looks them up. The four
     * non-final view fields are left null here and are filled by bind.
     */
    private ShopAccountSecurityFragmentBinding(LinearLayout linearLayout, ShapeConstraintLayout shapeConstraintLayout, ShapeConstraintLayout shapeConstraintLayout2, View view, ImageView imageView, ImageView imageView2, ShapeLinearLayout shapeLinearLayout, CommonTitleBar commonTitleBar, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.clFacebook = shapeConstraintLayout;
        this.clGoogle = shapeConstraintLayout2;
        this.divider = view;
        this.ivGoto = imageView;
        this.ivGotoFb = imageView2;
        this.resetAccount = shapeLinearLayout;
        this.titleBar = commonTitleBar;
        this.tvFacebook = textView;
        this.tvGoogle = textView2;
        this.tvNotBind = textView3;
        this.tvNotBindFb = textView4;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent and no attach, so the returned root is detached and inflated without a
     * container's layout params.
     */
    public static ShopAccountSecurityFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ShopAccountSecurityFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only supplies layout params and inflate returns
        // this layout's own root rather than the parent; attaching happens below.
        View inflate = layoutInflater.inflate(R.layout.shop_account_security_fragment, viewGroup, false);
        // With z true, viewGroup must be non-null, because addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up each required child in a fixed order, and the first id that yields null stops the
     * search.
     */
    public static ShopAccountSecurityFragmentBinding bind(View view) {
        // i always holds the id of the most recent lookup, so when a null check fails and control
        // falls out of the nesting, the report at the end names that id. For example, if
        // cl_facebook is found but cl_google is not, i equals R.id.cl_google at the report and no
        // later ids are searched.
        int i = R.id.cl_facebook;
        ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (shapeConstraintLayout != null) {
            i = R.id.cl_google;
            ShapeConstraintLayout shapeConstraintLayout2 = (ShapeConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (shapeConstraintLayout2 != null) {
                i = R.id.divider;
                View dividerView = ViewBindings.findChildViewById(view, i);
                if (dividerView != null) {
                    i = R.id.iv_goto;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.iv_goto_fb;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            i = R.id.resetAccount;
                            ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(view, i);
                            if (shapeLinearLayout != null) {
                                i = R.id.titleBar;
                                CommonTitleBar commonTitleBar = (CommonTitleBar) ViewBindings.findChildViewById(view, i);
                                if (commonTitleBar != null) {
                                    i = R.id.tv_facebook;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView != null) {
                                        i = R.id.tv_google;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView2 != null) {
                                            i = R.id.tv_not_bind;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView3 != null) {
                                                i = R.id.tv_not_bind_fb;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView4 != null) {
                                                    // The cast requires the layout root to be a
                                                    // LinearLayout. The object is built before the four
                                                    // extra lookups, so if one of those fails it is
                                                    // dropped.
                                                    ShopAccountSecurityFragmentBinding binding = new ShopAccountSecurityFragmentBinding((LinearLayout) view, shapeConstraintLayout, shapeConstraintLayout2, dividerView, imageView, imageView2, shapeLinearLayout, commonTitleBar, textView, textView2, textView3, textView4);
                                                    // These four lookups put their ids directly into the
                                                    // message instead of using i, since i still holds
                                                    // R.id.tv_not_bind_fb at this point.
                                                    View found_tvFacebookInfo = ViewBindings.findChildViewById(view, R.id.tv_facebook_info);
                                                    if (found_tvFacebookInfo == null) {
                                                        Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_facebook_info)));
                                                        return null;
                                                    }
                                                    // The cast assumes the found view is a TextView; a
                                                    // different widget under this id would throw
                                                    // ClassCastException.
                                                    binding.tvFacebookInfo = (TextView) found_tvFacebookInfo;
                                                    View found_ivNext = ViewBindings.findChildViewById(view, R.id.iv_next);
                                                    if (found_ivNext == null) {
                                                        Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_next)));
                                                        return null;
                                                    }
                                                    binding.ivNext = (ImageView) found_ivNext;
                                                    View found_tvGoogleInfo = ViewBindings.findChildViewById(view, R.id.tv_google_info);
                                                    if (found_tvGoogleInfo == null) {
                                                        Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_google_info)));
                                                        return null;
                                                    }
                                                    binding.tvGoogleInfo = (TextView) found_tvGoogleInfo;
                                                    View found_ivGoogleNext = ViewBindings.findChildViewById(view, R.id.iv_google_next);
                                                    if (found_ivGoogleNext == null) {
                                                        Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_google_next)));
                                                        return null;
                                                    }
                                                    binding.ivGoogleNext = (ImageView) found_ivGoogleNext;
                                                    // Reached only when all fifteen child lookups
                                                    // succeed.
                                                    return binding;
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
        // Reached when any of the eleven nested checks fails. getResourceName turns i into the
        // id's resource name for the message, and if throwNullPointer returns, bind yields null.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
