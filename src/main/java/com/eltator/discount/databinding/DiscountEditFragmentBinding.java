/*
 * Holds typed references to the views of the discount_edit_fragment layout: a LinearLayout root
 * with ten FrameLayouts, one SimpleStateLayout and a CommonTitleBar. Both inflate overloads load
 * the layout and hand its root to bind. bind finds each required child by resource id and passes
 * them all to the private constructor, and it can also be called on a root inflated elsewhere.
 * Beyond its final fields the object keeps no state, so callers read views from it instead of
 * calling findViewById again.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 折扣编辑页面binding
 */
public final class DiscountEditFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to LinearLayout so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout codeFragment;

  @NonNull
  public final FrameLayout conditionFragment;

  @NonNull
  public final FrameLayout countryContainer;

  @NonNull
  public final FrameLayout customerFragment;

  @NonNull
  public final FrameLayout customerGetContainer;

  @NonNull
  public final SimpleStateLayout fragmentContainer;

  @NonNull
  public final FrameLayout limitFragment;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final FrameLayout productContainer;

  @NonNull
  public final FrameLayout requestError;

  @NonNull
  public final FrameLayout timeFragment;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Private, so instances come only from bind after every argument has been checked.
   */
  private DiscountEditFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout codeFragment, @NonNull FrameLayout conditionFragment,
      @NonNull FrameLayout countryContainer, @NonNull FrameLayout customerFragment,
      @NonNull FrameLayout customerGetContainer, @NonNull SimpleStateLayout fragmentContainer,
      @NonNull FrameLayout limitFragment, @NonNull FrameLayout overlayContainer,
      @NonNull FrameLayout productContainer, @NonNull FrameLayout requestError,
      @NonNull FrameLayout timeFragment, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.codeFragment = codeFragment;
    this.conditionFragment = conditionFragment;
    this.countryContainer = countryContainer;
    this.customerFragment = customerFragment;
    this.customerGetContainer = customerGetContainer;
    this.fragmentContainer = fragmentContainer;
    this.limitFragment = limitFragment;
    this.overlayContainer = overlayContainer;
    this.productContainer = productContainer;
    this.requestError = requestError;
    this.timeFragment = timeFragment;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left false and done below with
    // addView, so bind gets the layout's own root rather than the parent. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.discount_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, or the cast in the return throws
   * ClassCastException.
   */
  @NonNull
  public static DiscountEditFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id always holds the id last tried, so after a break it names the first missing view in this
    // order; with codeFragment present and conditionFragment absent, the message reports
    // conditionFragment.
    missingId: {
      id = R.id.codeFragment;
      FrameLayout codeFragment = ViewBindings.findChildViewById(rootView, id);
      if (codeFragment == null) {
        break missingId;
      }

      id = R.id.conditionFragment;
      FrameLayout conditionFragment = ViewBindings.findChildViewById(rootView, id);
      if (conditionFragment == null) {
        break missingId;
      }

      id = R.id.countryContainer;
      FrameLayout countryContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryContainer == null) {
        break missingId;
      }

      id = R.id.customerFragment;
      FrameLayout customerFragment = ViewBindings.findChildViewById(rootView, id);
      if (customerFragment == null) {
        break missingId;
      }

      id = R.id.customerGetContainer;
      FrameLayout customerGetContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerGetContainer == null) {
        break missingId;
      }

      // Three ids here are snake_case (fragment_container, request_error, title_bar) while their
      // fields are camelCase, so renaming one in the layout means editing its lookup too.
      id = R.id.fragment_container;
      SimpleStateLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.limitFragment;
      FrameLayout limitFragment = ViewBindings.findChildViewById(rootView, id);
      if (limitFragment == null) {
        break missingId;
      }

      id = R.id.overlayContainer;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.productContainer;
      FrameLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.request_error;
      FrameLayout requestError = ViewBindings.findChildViewById(rootView, id);
      if (requestError == null) {
        break missingId;
      }

      id = R.id.timeFragment;
      FrameLayout timeFragment = ViewBindings.findChildViewById(rootView, id);
      if (timeFragment == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new DiscountEditFragmentBinding((LinearLayout) rootView, codeFragment,
          conditionFragment, countryContainer, customerFragment, customerGetContainer,
          fragmentContainer, limitFragment, overlayContainer, productContainer, requestError,
          timeFragment, titleBar);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // view.
    BindingErrors.throwNullPointer("Missing required view with ID: " + (rootView.getResources().getResourceName(id)));
    return null;
  }
}
