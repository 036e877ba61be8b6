/*
 * Gives typed access to the giftcard product create screen: a LinearLayout root holding a title
 * bar, a state layout, a nested scroll view, sales scope and shelves rows with their switches, a
 * custom price view, an image module and three included sub-layouts. bind resolves fourteen
 * children by id in a fixed order and wraps the three included ones in their own binding classes.
 * It builds the holder only after every lookup succeeds; any miss stops the sequence and reports
 * the id that failed.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonSwitch;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;
import com.eltator.product.ui.view.GiftcardPriceView;
import com.eltator.product.ui.view.ProductImageModule;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class GiftcardProductCreateFragmentBinding implements ViewBinding {
  /**
   * The inflated LinearLayout, kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for the included baiscInfo layout rather than a raw view, so its children are
   * reached through this object.
   */
  @NonNull
  public final ProductBasicInfoLayoutBinding baiscInfo;

  /**
   * A binding for the included engine layout.
   */
  @NonNull
  public final ProductSearchEngineItemBinding engine;

  @NonNull
  public final LinearLayout floatShelvesLayout;

  @NonNull
  public final CommonSwitch floatShelvesSwitch;

  @NonNull
  public final GiftcardPriceView giftcardPriceView;

  @NonNull
  public final ProductImageModule imageModule;

  /**
   * A binding for the included product_property layout, built from the view found under that id.
   */
  @NonNull
  public final ProductTidyItemBinding productProperty;

  @NonNull
  public final ShapeLinearLayout salesScopeLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeLinearLayout shelvesLayout;

  @NonNull
  public final CommonSwitch shelvesSwitch;

  @NonNull
  public final SimpleStateLayout stateLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvSalesScope;

  /**
   * Private, so instances come only from bind. The argument order must match the call at the end
   * of bind: two CommonSwitch and two ShapeLinearLayout arguments share a type and would still
   * compile if swapped.
   */
  private GiftcardProductCreateFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ProductBasicInfoLayoutBinding baiscInfo, @NonNull ProductSearchEngineItemBinding engine,
      @NonNull LinearLayout floatShelvesLayout, @NonNull CommonSwitch floatShelvesSwitch,
      @NonNull GiftcardPriceView giftcardPriceView, @NonNull ProductImageModule imageModule,
      @NonNull ProductTidyItemBinding productProperty,
      @NonNull ShapeLinearLayout salesScopeLayout, @NonNull NestedScrollView scrollView,
      @NonNull ShapeLinearLayout shelvesLayout, @NonNull CommonSwitch shelvesSwitch,
      @NonNull SimpleStateLayout stateLayout, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvSalesScope) {
    this.rootView = rootView;
    this.baiscInfo = baiscInfo;
    this.engine = engine;
    this.floatShelvesLayout = floatShelvesLayout;
    this.floatShelvesSwitch = floatShelvesSwitch;
    this.giftcardPriceView = giftcardPriceView;
    this.imageModule = imageModule;
    this.productProperty = productProperty;
    this.salesScopeLayout = salesScopeLayout;
    this.scrollView = scrollView;
    this.shelvesLayout = shelvesLayout;
    this.shelvesSwitch = shelvesSwitch;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvSalesScope = tvSalesScope;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftcardProductCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftcardProductCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the parent only provides layout params. Attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.giftcard_product_create_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftcardProductCreateFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // Included layouts are first found as plain views under their include id. Each is then
      // handed to the nested binding's bind.
      id = R.id.baiscInfo;
      View baiscInfo = ViewBindings.findChildViewById(rootView, R.id.baiscInfo);
      if (baiscInfo == null) {
        break missingId;
      }
      ProductBasicInfoLayoutBinding baiscInfo1 = ProductBasicInfoLayoutBinding.bind(baiscInfo);

      id = R.id.engine;
      View engine = ViewBindings.findChildViewById(rootView, R.id.engine);
      if (engine == null) {
        break missingId;
      }
      ProductSearchEngineItemBinding engine1 = ProductSearchEngineItemBinding.bind(engine);

      // For example, if every view up to float_shelves_layout is present but that one is absent,
      // id is R.id.float_shelves_layout at the break. The message names it, even though the
      // baiscInfo and engine bindings were already built.
      id = R.id.float_shelves_layout;
      LinearLayout floatShelvesLayout = ViewBindings.findChildViewById(rootView, R.id.float_shelves_layout);
      if (floatShelvesLayout == null) {
        break missingId;
      }

      id = R.id.float_shelves_switch;
      CommonSwitch floatShelvesSwitch = ViewBindings.findChildViewById(rootView, R.id.float_shelves_switch);
      if (floatShelvesSwitch == null) {
        break missingId;
      }

      // giftcardPriceView and imageModule are custom view classes found directly. The generic
      // lookup casts on assignment, so a view of another class under these ids fails with a
      // ClassCastException.
      id = R.id.giftcardPriceView;
      GiftcardPriceView giftcardPriceView = ViewBindings.findChildViewById(rootView, R.id.giftcardPriceView);
      if (giftcardPriceView == null) {
        break missingId;
      }

      id = R.id.image_module;
      ProductImageModule imageModule = ViewBindings.findChildViewById(rootView, R.id.image_module);
      if (imageModule == null) {
        break missingId;
      }

      id = R.id.product_property;
      View productProperty = ViewBindings.findChildViewById(rootView, R.id.product_property);
      if (productProperty == null) {
        break missingId;
      }
      ProductTidyItemBinding productProperty1 = ProductTidyItemBinding.bind(productProperty);

      // Views that share a type, such as the two ShapeLinearLayout rows and the two CommonSwitch
      // toggles, are told apart only by id. Each lookup pairs one id with one field.
      id = R.id.sales_scope_layout;
      ShapeLinearLayout salesScopeLayout = ViewBindings.findChildViewById(rootView, R.id.sales_scope_layout);
      if (salesScopeLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shelves_layout;
      ShapeLinearLayout shelvesLayout = ViewBindings.findChildViewById(rootView, R.id.shelves_layout);
      if (shelvesLayout == null) {
        break missingId;
      }

      id = R.id.shelves_switch;
      CommonSwitch shelvesSwitch = ViewBindings.findChildViewById(rootView, R.id.shelves_switch);
      if (shelvesSwitch == null) {
        break missingId;
      }

      // stateLayout and titleBar are looked up like any other child, so they must be descendants
      // of the root, not the root itself.
      id = R.id.stateLayout;
      SimpleStateLayout stateLayout = ViewBindings.findChildViewById(rootView, R.id.stateLayout);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_sales_scope;
      TextView tvSalesScope = ViewBindings.findChildViewById(rootView, R.id.tv_sales_scope);
      if (tvSalesScope == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of another type fails here, after all the
      // children were found.
      return new GiftcardProductCreateFragmentBinding((LinearLayout) rootView, baiscInfo1, engine1,
          floatShelvesLayout, floatShelvesSwitch, giftcardPriceView, imageModule, productProperty1,
          salesScopeLayout, scrollView, shelvesLayout, shelvesSwitch, stateLayout, titleBar,
          tvSalesScope);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
