/*
 * Binds the shop_fragment_finger_auth_set layout to typed view references. inflate creates the
 * tree from the layout resource and hands it to bind, which checks eight required children in a
 * fixed order. bind builds the holder only when all eight are found; the first absent one ends
 * binding, and its resource name goes into the error message. The root must be a ConstraintLayout,
 * and each child must match the type it is cast to.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.CommonTitleBar;
import com.eltator.common.ui.CommonSwitch;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.ErrorThrower;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ShopFragmentFingerAuthSetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeConstraintLayout container;

  public final CommonSwitch fingerSwitch;

  public final CommonTitleBar titleBar;

  public final TextView tvAutoLock;

  public final TextView tvExplain;

  public final ShapeTextView tvRate;

  public final TextView tvSwitch;

  /**
   * Typed as plain View, so whatever view class carries view_divider satisfies bind without a
   * cast.
   */
  public final View viewDivider;

  /**
   * Private so instances come only from bind, after each argument has been checked for null.
   */
  private ShopFragmentFingerAuthSetBinding(ConstraintLayout rootView,
      ShapeConstraintLayout container, CommonSwitch fingerSwitch,
      CommonTitleBar titleBar, TextView tvAutoLock, TextView tvExplain,
      ShapeTextView tvRate, TextView tvSwitch, View viewDivider) {
    this.rootView = rootView;
    this.container = container;
    this.fingerSwitch = fingerSwitch;
    this.titleBar = titleBar;
    this.tvAutoLock = tvAutoLock;
    this.tvExplain = tvExplain;
    this.tvRate = tvRate;
    this.tvSwitch = tvSwitch;
    this.viewDivider = viewDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ShopFragmentFingerAuthSetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShopFragmentFingerAuthSetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true, so parent only provides
    // layout parameters and addView then attaches it. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.shop_fragment_finger_auth_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShopFragmentFingerAuthSetBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookup order decides which view is named when several are missing. With tv_explain and
    // tv_switch both absent, the check on tv_explain breaks first and id holds R.id.tv_explain.
    missingId: {
      id = R.id.container;
      ShapeConstraintLayout container = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.finger_switch;
      CommonSwitch fingerSwitch = (CommonSwitch) ViewBindings.findChildViewById(rootView, id);
      if (fingerSwitch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_auto_lock;
      TextView tvAutoLock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAutoLock == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      ShapeTextView tvRate = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Only reached after all eight checks pass. Casting rootView throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ShopFragmentFingerAuthSetBinding((ConstraintLayout) rootView, container,
          fingerSwitch, titleBar, tvAutoLock, tvExplain, tvRate, tvSwitch, viewDivider);
    }
    // id still holds the id of the lookup that broke out, which getResourceName turns into its
    // package:type/entry name.
    ErrorThrower.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
