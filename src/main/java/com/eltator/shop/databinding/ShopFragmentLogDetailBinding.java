/*
 * Binds the shop_fragment_log_detail layout to a title bar and twelve TextViews held in public
 * final fields. inflate builds the view tree and hands it to bind, which runs thirteen id lookups
 * in a fixed order and calls the private constructor only when all succeed. When a lookup returns
 * null, binding stops there and the missing view's resource name is put into the error message, so
 * callers never receive a partly filled binding.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.CommonTitleBar;

import unnamed.ErrorThrower;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ShopFragmentLogDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the layout root to be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final CommonTitleBar titleBar;

  public final TextView tvOpDetail;

  public final TextView tvOpDevice;

  public final TextView tvOpEvent;

  public final TextView tvOpMenu;

  public final TextView tvOpTime;

  public final TextView tvOpUser;

  /**
   * The six tvTitle fields are separate from the six tvOp fields, and bind looks them up after the
   * tvOp fields.
   */
  public final TextView tvTitle1;

  public final TextView tvTitle2;

  public final TextView tvTitle3;

  public final TextView tvTitle4;

  public final TextView tvTitle5;

  public final TextView tvTitle6;

  /**
   * Private so the only way to obtain an instance is through bind, which has checked each of the
   * thirteen views for null.
   */
  private ShopFragmentLogDetailBinding(ConstraintLayout rootView,
      CommonTitleBar titleBar, TextView tvOpDetail,
      TextView tvOpDevice, TextView tvOpEvent, TextView tvOpMenu,
      TextView tvOpTime, TextView tvOpUser, TextView tvTitle1,
      TextView tvTitle2, TextView tvTitle3, TextView tvTitle4,
      TextView tvTitle5, TextView tvTitle6) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvOpDetail = tvOpDetail;
    this.tvOpDevice = tvOpDevice;
    this.tvOpEvent = tvOpEvent;
    this.tvOpMenu = tvOpMenu;
    this.tvOpTime = tvOpTime;
    this.tvOpUser = tvOpUser;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ShopFragmentLogDetailBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  public static ShopFragmentLogDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent generate layout parameters without attaching.
    // addView below attaches only on request and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.shop_fragment_log_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShopFragmentLogDetailBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id always holds the most recent lookup's id, so the view reported is the first one missing
    // in this order. If tv_op_menu and tv_title3 are both absent, the break at tv_op_menu leaves
    // id as R.id.tv_op_menu and tv_title3 is never checked.
    missingId: {
      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_op_detail;
      TextView tvOpDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpDetail == null) {
        break missingId;
      }

      id = R.id.tv_op_device;
      TextView tvOpDevice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpDevice == null) {
        break missingId;
      }

      id = R.id.tv_op_event;
      TextView tvOpEvent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpEvent == null) {
        break missingId;
      }

      id = R.id.tv_op_menu;
      TextView tvOpMenu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpMenu == null) {
        break missingId;
      }

      id = R.id.tv_op_time;
      TextView tvOpTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpTime == null) {
        break missingId;
      }

      id = R.id.tv_op_user;
      TextView tvOpUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpUser == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title5;
      TextView tvTitle5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_title6;
      TextView tvTitle6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle6 == null) {
        break missingId;
      }

      // Reached only after all thirteen checks. rootView is cast to ConstraintLayout here,
      // throwing ClassCastException for any other root type.
      return new ShopFragmentLogDetailBinding((ConstraintLayout) rootView, titleBar, tvOpDetail,
          tvOpDevice, tvOpEvent, tvOpMenu, tvOpTime, tvOpUser, tvTitle1, tvTitle2, tvTitle3,
          tvTitle4, tvTitle5, tvTitle6);
    }
    // getResourceName converts the failed numeric id into its package:type/entry form for the
    // message.
    ErrorThrower.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
