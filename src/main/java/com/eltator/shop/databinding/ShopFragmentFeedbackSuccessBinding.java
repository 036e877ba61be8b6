/*
 * Binds the shop_fragment_feedback_success layout to typed view references. inflate builds the
 * view tree from the layout resource, and bind looks up five required children by id and then
 * wraps them and the root in one immutable holder. The constructor runs only after every lookup
 * succeeds, so any binding returned has all five public fields non-null.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.ErrorThrower;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ShopFragmentFeedbackSuccessBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button confirmButton;

  public final TextView successDes1;

  public final TextView successDes2;

  public final ImageView successIcon;

  /**
   * Typed as the com.eltator.common.ui title bar, so the view with id titleBar must be that class
   * or the cast in bind fails.
   */
  public final CommonTitleBar titleBar;

  private ShopFragmentFeedbackSuccessBinding(ConstraintLayout rootView,
      Button confirmButton, TextView successDes1, TextView successDes2,
      ImageView successIcon, CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.successDes1 = successDes1;
    this.successDes2 = successDes2;
    this.successIcon = successIcon;
    this.titleBar = titleBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ShopFragmentFeedbackSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShopFragmentFeedbackSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching while parent still supplies layout parameters.
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.shop_fragment_feedback_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShopFragmentFeedbackSuccessBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. With
    // confirm_button found and success_des_1 absent, id ends as R.id.success_des_1.
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.success_des_1;
      TextView successDes1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (successDes1 == null) {
        break missingId;
      }

      id = R.id.success_des_2;
      TextView successDes2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (successDes2 == null) {
        break missingId;
      }

      id = R.id.success_icon;
      ImageView successIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ShopFragmentFeedbackSuccessBinding((ConstraintLayout) rootView, confirmButton,
          successDes1, successDes2, successIcon, titleBar);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    ErrorThrower.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
