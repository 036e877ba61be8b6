/*
 * Binds the discount_opt_activity layout, a LinearLayout root holding a CommonTitleBar, a
 * FrameLayout named selectContainer and two text views, deleteTv and moreTv. The inflate overloads
 * create the view tree and pass its root to bind, which checks the four ids in order and builds
 * the holder only if each is found.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountOptActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView deleteTv;

  public final TextView moreTv;

  public final FrameLayout selectContainer;

  public final CommonTitleBar titleBar;

  private DiscountOptActivityBinding(LinearLayout rootView, TextView deleteTv,
      TextView moreTv, FrameLayout selectContainer,
      CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.deleteTv = deleteTv;
    this.moreTv = moreTv;
    this.selectContainer = selectContainer;
    this.titleBar = titleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DiscountOptActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiscountOptActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.discount_opt_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DiscountOptActivityBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // deleteTv is searched first, so if it and any later view are missing, the message names
      // delete_tv's resource.
      id = R.id.deleteTv;
      TextView deleteTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.moreTv;
      TextView moreTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.selectContainer;
      // The cast means the element under selectContainer must be a FrameLayout or a subclass.
      FrameLayout selectContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The element under titleBar must be a CommonTitleBar for this cast to hold; it is the last
      // of the four checks.
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which is the type getRoot then returns.
      return new DiscountOptActivityBinding((LinearLayout) rootView, deleteTv, moreTv,
          selectContainer, titleBar);
    }
    // If Preconditions.fail returns, null is returned to the caller.
    Preconditions.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
